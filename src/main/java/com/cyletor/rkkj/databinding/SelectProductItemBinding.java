/*
 * Gives typed access to the select_product_item layout: an image plus name, price and specs text
 * views under a ConstraintLayout root. Inflation always ends in bind, which looks up the four ids
 * in order and builds an immutable instance, or throws on the first id it cannot find.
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

public final class SelectProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView specs;

  public SelectProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView specs) {
    this.rootView = rootView;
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
  public static SelectProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps parent-derived layout params without attaching;
    // the explicit addView then honours attachToParent, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.select_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.image;
      // findViewById's generic return is cast on assignment, so a non-ImageView under R.id.image
      // throws ClassCastException instead of breaking out.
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

      return new SelectProductItemBinding((ConstraintLayout) rootView, image, name, price, specs);
    }
    // For example, if image and name exist but price does not, id is R.id.price here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
