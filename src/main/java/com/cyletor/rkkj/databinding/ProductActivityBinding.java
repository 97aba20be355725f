/*
 * Gives typed access to the seven views of product_activity under a LinearLayout root: five
 * TextViews, an ImageViewPager and a LinearLayout under specs. Inflate creates the tree and hands
 * it to bind. Bind looks each id up once in a fixed order and stops at the first one missing. Only
 * a tree holding all seven ids yields an instance, so every field is non-null afterwards.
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
import com.cyletor.rkkj.custom.ImageViewPager;

/**
 * Binding for product_activity: delete, desc, image_view_pager, name, price, sort, specs.
 */
public final class ProductActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageViewPager imageViewPager;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sort;

  /**
   * This field has the same LinearLayout type as the root, so both must be LinearLayouts in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout specs;

  /**
   * Parameters follow the same id order bind uses, so adding a view means changing this signature
   * and the call at the end of bind together.
   */
  public ProductActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView delete, @NonNull TextView desc, @NonNull ImageViewPager imageViewPager, @NonNull TextView name, @NonNull TextView price, @NonNull TextView sort, @NonNull LinearLayout specs) {
    this.rootView = rootView;
    this.delete = delete;
    this.desc = desc;
    this.imageViewPager = imageViewPager;
    this.name = name;
    this.price = price;
    this.sort = sort;
    this.specs = specs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching is left to the check below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // Each id is set before its lookup, so the break carries the first missing id out of the
    // block. With delete and specs both absent, only delete is reported.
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

      id = R.id.image_view_pager;
      ImageViewPager imageViewPager = rootView.findViewById(id);
      if (imageViewPager == null) {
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

      id = R.id.sort;
      TextView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.specs;
      LinearLayout specs = rootView.findViewById(id);
      if (specs == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout. Any other type throws ClassCastException before an
      // instance is made.
      return new ProductActivityBinding((LinearLayout) rootView, delete, desc, imageViewPager, name, price, sort, specs);
    }
    // getResourceName maps the stored id to its name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
