/*
 * Binds a comment entry layout: a LinearLayout root with ten named children, mostly TextViews,
 * plus an ImageView named photo, a plain View named line and two LinearLayouts named layout and
 * twoReplay. inflate builds the tree from layout_comment_one and always passes it to bind. bind
 * looks up every child once, in a fixed order, and returns a binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LayoutCommentOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView like;

  /**
   * Typed as plain View, so any view kind under the line id is accepted without a cast.
   */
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

  @NonNull
  public final LinearLayout twoReplay;

  /**
   * Assigns the eleven views directly with no checks. Callers that bypass bind must supply
   * non-null views themselves.
   */
  public LayoutCommentOneBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull LinearLayout layout, @NonNull TextView like, @NonNull View line,
      @NonNull TextView name, @NonNull ImageView photo, @NonNull TextView question,
      @NonNull TextView time, @NonNull TextView title, @NonNull LinearLayout twoReplay) {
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
    this.twoReplay = twoReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns this layout's root, which bind expects.
    // attachToParent is handled just below.
    View root = inflater.inflate(R.layout.layout_comment_one, parent, false);
    // A true value with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go comment, layout, like, line, name, photo, question, time, title, two_replay. For
    // example, if both photo and time were missing, only photo would be named.
    missingId: {
      id = R.id.comment;
      TextView comment = (TextView) rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = (TextView) rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      // No cast is needed because the field is a plain View.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = (TextView) rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two_replay;
      LinearLayout twoReplay = (LinearLayout) rootView.findViewById(id);
      if (twoReplay == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutCommentOneBinding((LinearLayout) rootView, comment, layout, like, line, name,
          photo, question, time, title, twoReplay);
    }
    // Maps the last tried id to its resource name so the thrown message identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
