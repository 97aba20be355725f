/*
 * Binds product_type_layout, a LinearLayout root holding a TextView under add and a LinearLayout
 * under type_layout. Inflate builds the tree and calls bind. Bind resolves both ids in order, then
 * either returns a binding with both fields set or throws naming the id it could not find.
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

/**
 * Binding for product_type_layout: add, type_layout.
 */
public final class ProductTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * The constructor does no checking and is public. Only bind guarantees both views exist before
   * construction.
   */
  public ProductTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView add, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.add = add;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params only. Actual attachment is the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.product_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTypeLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // Since add is searched first, a layout missing both views reports add, and type_layout is not
    // looked up.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // The cast means the root of the view handed to bind must be a LinearLayout, or
      // ClassCastException is thrown.
      return new ProductTypeLayoutBinding((LinearLayout) rootView, add, typeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
