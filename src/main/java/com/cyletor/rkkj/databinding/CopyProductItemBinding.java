/*
 * Wraps the product-item layout so callers get its root ConstraintLayout and six child views (add,
 * desc, image, name, price, specs) as typed fields, with no repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, which finds each child by id in a fixed
 * order and then builds the binding. bind can also be called on a tree inflated elsewhere. A
 * missing child stops binding with an exception that names its id.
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

public final class CopyProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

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

  public CopyProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView specs) {
    this.rootView = rootView;
    this.add = add;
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
  public static CopyProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout params from a parent ViewGroup, so the
    // caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params and the addView below is the
    // only attach; parent must be non-null when attachToParent is true, because it is dereferenced
    // there.
    View root = inflater.inflate(R.layout.copy_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyProductItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new CopyProductItemBinding((ConstraintLayout) rootView, add, desc, image, name, price,
          specs);
    }
    // Reached only through a break, so id still holds the first lookup that returned null. For
    // example, if add and desc resolve but image does not, id is R.id.image and the message ends
    // with the full resource name of image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
