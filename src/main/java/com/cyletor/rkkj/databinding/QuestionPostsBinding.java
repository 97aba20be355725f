/*
 * Binds the question_posts layout, a FrameLayout holding an ImageView named image and TextViews
 * named comment, question, read and time. inflate builds the tree and delegates to bind, which
 * looks up the five child IDs in order. bind returns the binding when all five are present and
 * otherwise throws NullPointerException with the resource name of the first missing one.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class QuestionPostsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView time;

  /**
   * Stores the views without checking them; bind is the only path shown that verifies each one
   * exists.
   */
  public QuestionPostsBinding(@NonNull FrameLayout rootView, @NonNull TextView comment,
      @NonNull ImageView image, @NonNull TextView question, @NonNull TextView read,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.comment = comment;
    this.image = image;
    this.question = question;
    this.read = read;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only uses the parent for layout parameters; addView attaches
    // afterward and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPostsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves id at the failed lookup; if only read is missing, comment, image and
    // question succeed and the message names read.
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.read;
      TextView read = rootView.findViewById(id);
      if (read == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new QuestionPostsBinding((FrameLayout) rootView, comment, image, question, read, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
