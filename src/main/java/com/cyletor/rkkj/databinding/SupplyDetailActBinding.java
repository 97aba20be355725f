/*
 * Binds supply_detail_act, a LinearLayout root with TextViews under delete, desc and slogan and a
 * NineImageLayout under nine_image_layout. Both inflate overloads create the tree and call bind.
 * Bind searches the four ids in order and builds an instance only when all are present. A missing
 * id ends the search and raises NullPointerException naming it, so a binding never holds a null
 * field.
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
import com.cyletor.rkkj.custom.NineImageLayout;

/**
 * Binding for supply_detail_act: delete, desc, nine_image_layout, slogan.
 */
public final class SupplyDetailActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView desc;

  /**
   * This custom view class must be what the layout declares under nine_image_layout. A different
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NineImageLayout nineImageLayout;

  @NonNull
  public final TextView slogan;

  /**
   * The constructor is public and performs no checks. Code calling it directly must supply views
   * from one tree, which bind does automatically.
   */
  public SupplyDetailActBinding(@NonNull LinearLayout rootView, @NonNull TextView delete, @NonNull TextView desc, @NonNull NineImageLayout nineImageLayout, @NonNull TextView slogan) {
    this.rootView = rootView;
    this.delete = delete;
    this.desc = desc;
    this.nineImageLayout = nineImageLayout;
    this.slogan = slogan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplyDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplyDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The next step attaches only when asked,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.supply_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplyDetailActBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // Each id is assigned before its search, so the break leaves id on the first missing view;
    // with desc absent, slogan is never looked up.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.nine_image_layout;
      NineImageLayout nineImageLayout = rootView.findViewById(id);
      if (nineImageLayout == null) {
        break missingId;
      }

      id = R.id.slogan;
      TextView slogan = rootView.findViewById(id);
      if (slogan == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so any other root type throws ClassCastException
      // after all four views are found.
      return new SupplyDetailActBinding((LinearLayout) rootView, delete, desc, nineImageLayout, slogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
