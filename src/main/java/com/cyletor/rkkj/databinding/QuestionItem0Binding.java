/*
 * Binds the question_item0 layout, whose root is a ConstraintLayout, to nine typed child views,
 * among them TextViews named title, question, like and comment and an ImageView named photo. Both
 * inflate methods funnel into bind, which checks each ID in turn. It either returns a fully
 * populated binding or throws NullPointerException naming the first absent view.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class QuestionItem0Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView like;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Assigns the views directly without checks; only bind verifies that each one exists.
   */
  public QuestionItem0Binding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull LinearLayout layout, @NonNull TextView like, @NonNull View line,
      @NonNull TextView name, @NonNull ImageView photo, @NonNull TextView question,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.layout = layout;
    this.like = like;
    this.line = line;
    this.name = name;
    this.photo = photo;
    this.question = question;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItem0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here because false is passed;
    // attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.question_item0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItem0Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run comment, layout, like, line, name, photo, question, time, title; in a layout
    // missing only photo, the first five succeed and the break leaves id at R.id.photo, so the
    // message names photo.
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be that type; otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new QuestionItem0Binding((ConstraintLayout) rootView, comment, layout, like, line,
          name, photo, question, time, title);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
