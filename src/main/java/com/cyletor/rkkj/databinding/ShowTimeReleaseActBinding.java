/*
 * Binds the show_time_release_act layout, a ConstraintLayout root holding one
 * FragmentContainerView, to typed fields. Both inflate overloads delegate to bind, which looks up
 * only the fragment id and throws a NullPointerException naming it when it is absent. Otherwise
 * bind wraps the root and the container.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class ShowTimeReleaseActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only keeps this container reference and places no fragments into it itself.
   */
  @NonNull
  public final FragmentContainerView fragment;

  public ShowTimeReleaseActBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTimeReleaseActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTimeReleaseActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.show_time_release_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTimeReleaseActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so the throw below can report this id by its resource name.
      id = R.id.fragment;
      FragmentContainerView fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShowTimeReleaseActBinding((ConstraintLayout) rootView, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
