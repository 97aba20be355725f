/*
 * Wraps the layout_near_store view, whose root is a single TextView, exposing it both as rootView
 * and as storeMark; bind does no ID lookups.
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

public final class LayoutNearStoreBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final TextView storeMark;

  public LayoutNearStoreBinding(@NonNull TextView rootView, @NonNull TextView storeMark) {
    this.rootView = rootView;
    this.storeMark = storeMark;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_near_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearStoreBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, so without this check a null root would cast without error
    // and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNearStoreBinding((TextView) rootView, (TextView) rootView);
  }
}
