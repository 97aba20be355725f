/*
 * Binds the add_pack_product_item layout: a ConstraintLayout root with an image and four text
 * views for name, description, specs and price. inflate creates the view tree, optionally adds it
 * to a parent, and hands it to bind, which resolves the five children in a fixed order and throws
 * with the resource name of the first one it cannot find.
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

public final class AddPackProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView specs;

  public AddPackProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView specs) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.name = name;
    this.price = price;
    this.specs = specs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPackProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params; use the three-argument form when the
    // view is headed for a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPackProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params,
    // while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.add_pack_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends here, so a layout missing one of the five ids fails at
    // inflation time rather than on first use of the field.
    return bind(root);
  }

  @NonNull
  public static AddPackProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order desc, image, name, price, specs fixes which id is reported when several are
    // missing; with name and specs both absent, name is the one named.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.specs;
      TextView specs = rootView.findViewById(id);
      if (specs == null) {
        break missingId;
      }

      // The root is cast, not looked up, so an outermost element other than a ConstraintLayout
      // throws a ClassCastException here.
      return new AddPackProductItemBinding((ConstraintLayout) rootView, desc, image, name, price,
          specs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
