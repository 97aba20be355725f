/*
 * Wraps the layout_list_poup view, whose root is itself a TextView, so there are no child lookups:
 * bind checks for null and casts the root once for both fields.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LayoutListPoupBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same TextView object as rootView; both names refer to the single view in the layout.
   */
  @NonNull
  public final TextView item;

  public LayoutListPoupBinding(@NonNull TextView rootView, @NonNull TextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPoupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_poup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPoupBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and yield a binding with null
    // fields; the message names the argument, not a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutListPoupBinding((TextView) rootView, (TextView) rootView);
  }
}
