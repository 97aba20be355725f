/*
 * Binds toolbar_black, a layout whose root is itself a Toolbar and whose children are not
 * referenced, so the binding holds just that root. As in the other bindings, inflating goes
 * through bind, which here only checks for null and casts.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * Binding for toolbar_black, which holds only its root.
 */
public final class ToolbarBlackBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  public ToolbarBlackBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the toolbar gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and attached by hand below, so bind gets the Toolbar rather
    // than the parent.
    View root = inflater.inflate(R.layout.toolbar_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlackBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so an explicit check is the only thing that rejects a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a Toolbar fails here with ClassCastException.
    return new ToolbarBlackBinding((Toolbar) rootView);
  }
}
