/*
 * Binds the item_add_classify layout, whose ConstraintLayout root doubles as the ctRootView field,
 * alongside an add ImageView and a name TextView. Callers inflate through one of the two factory
 * methods or call bind on an existing view; both paths end in bind, which checks the two child ids
 * in order and throws with the resource name of the first one absent.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class ItemAddClassifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout ctRootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvClassifyName;

  public ItemAddClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctRootView, @NonNull ImageView ivAdd,
      @NonNull TextView tvClassifyName) {
    this.rootView = rootView;
    this.ctRootView = ctRootView;
    this.ivAdd = ivAdd;
    this.tvClassifyName = tvClassifyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view joins it below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddClassifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both child ids are present.
      ConstraintLayout ctRootView = (ConstraintLayout) rootView;

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tvClassifyName;
      TextView tvClassifyName = rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      return new ItemAddClassifyBinding((ConstraintLayout) rootView, ctRootView, ivAdd,
          tvClassifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
