/*
 * Binds the release_quiet layout, whose root is a ConstraintLayout, and exposes a close image, a
 * fragment container and two text views. inflate always funnels into bind. bind checks four ids in
 * order and throws a NullPointerException naming the first one absent. The root appears in two
 * fields that hold the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class ReleaseQuietBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind sets it and rootView to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView success;

  public ReleaseQuietBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView close,
      @NonNull FrameLayout fragment, @NonNull TextView question,
      @NonNull ConstraintLayout rootView, @NonNull TextView success) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.close = close;
    this.fragment = fragment;
    this.question = question;
    this.success = success;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ReleaseQuietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseQuietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then calls addView if asked. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.release_quiet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseQuietBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run as close, fragment, question, success. The first null stops the block with id
    // naming that view.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // The root is cast only after three lookups have passed. A tree that lacks close therefore
      // reports the missing id even when its root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.success;
      TextView success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      // The cast root goes in twice, as the getRoot view and as rootView.
      return new ReleaseQuietBinding(rootView_, close, fragment, question, rootView_,
          success);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
