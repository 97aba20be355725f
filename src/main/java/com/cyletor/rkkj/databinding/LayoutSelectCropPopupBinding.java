/*
 * Binding for the crop-selection popup layout, pairing its LinearLayout root with a RecyclerView
 * and the sure text view; inflate always ends in bind, which either finds both views or throws.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * Binding for layout_select_crop_popup: recycler_view, sure.
 */
public final class LayoutSelectCropPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sure;

  /**
   * Takes the views as given; only bind checks that they exist.
   */
  public LayoutSelectCropPopupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView sure) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCropPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCropPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root; attaching, if asked,
    // is done separately below.
    View root = inflater.inflate(R.layout.layout_select_crop_popup, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCropPopupBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // The id is set before each lookup so that, on a break, it still names the view that was
    // missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Both views exist here; a root that is not a LinearLayout fails with ClassCastException.
      return new LayoutSelectCropPopupBinding((LinearLayout) rootView, recyclerView, sure);
    }
    // The message carries the id's resource name, ending in id/sure when that view is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
