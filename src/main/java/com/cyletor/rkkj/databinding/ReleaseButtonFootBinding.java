/*
 * Binds release_button_foot, a LinearLayout root with one required TextView whose id is button.
 * inflate creates the layout and calls bind, which resolves that single id.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class ReleaseButtonFootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView button;

  public ReleaseButtonFootBinding(@NonNull LinearLayout rootView, @NonNull TextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseButtonFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseButtonFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.release_button_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseButtonFootBinding bind(@NonNull View rootView) {
    // With only one view to find, the missing-id check is written inline instead of with a labeled
    // block. The exception message has the same "Missing required view with ID" form as the other
    // bindings.
    TextView button = rootView.findViewById(R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.button)));
    }

    // The root is cast last, so a root other than a LinearLayout fails with ClassCastException
    // only after button has been found.
    return new ReleaseButtonFootBinding((LinearLayout) rootView, button);
  }
}
