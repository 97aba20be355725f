/*
 * Binds layout_pack_item, a ConstraintLayout holding desc, name and price text views and a
 * FourImageLayout, to public final fields. Either inflate overload ends in bind. bind resolves the
 * four children by id and returns the binding, or throws NullPointerException naming the first id
 * it could not find.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.FourImageLayout;

public final class LayoutPackItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * The app's FourImageLayout widget, whose id in the layout is four_image, which bind maps to
   * this camel-case field.
   */
  @NonNull
  public final FourImageLayout fourImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  public LayoutPackItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull FourImageLayout fourImage, @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.desc = desc;
    this.fourImage = fourImage;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only contributes layout params for the ConstraintLayout root. The
    // explicit addView then attaches it, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.four_image;
      FourImageLayout fourImage = rootView.findViewById(id);
      if (fourImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // All four children were found, so the root is cast and stored here, and a root of another
      // type throws ClassCastException at this point.
      return new LayoutPackItemBinding((ConstraintLayout) rootView, desc, fourImage, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
