/*
 * Binds product_sele_item, a LinearLayout root with an AddMinusLayout and two TextViews under
 * price and specs. Both inflate overloads end in bind. Bind looks up addMinus, price and specs in
 * order and returns an instance only when all three exist. The result has final, non-null fields
 * tied to one inflated tree.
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
import com.cyletor.rkkj.custom.AddMinusLayout;

/**
 * Binding for product_sele_item: addMinus, price, specs.
 */
public final class ProductSeleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The type is a custom view, so the layout must declare this exact class or a subclass under
   * addMinus, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AddMinusLayout addMinus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView specs;

  public ProductSeleItemBinding(@NonNull LinearLayout rootView, @NonNull AddMinusLayout addMinus, @NonNull TextView price, @NonNull TextView specs) {
    this.rootView = rootView;
    this.addMinus = addMinus;
    this.price = price;
    this.specs = specs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSeleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSeleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params without adding it. The
    // addView below adds it only when requested.
    View root = inflater.inflate(R.layout.product_sele_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSeleItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // If price is missing, id stops at R.id.price, specs is never searched, and the message names
    // price.
    missingId: {
      id = R.id.addMinus;
      AddMinusLayout addMinus = rootView.findViewById(id);
      if (addMinus == null) {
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

      // The root is cast to LinearLayout, so bind needs the bound view itself to be one, not
      // merely to contain one.
      return new ProductSeleItemBinding((LinearLayout) rootView, addMinus, price, specs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
