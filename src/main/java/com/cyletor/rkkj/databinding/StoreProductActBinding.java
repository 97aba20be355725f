/*
 * Binds the store_product_act layout: a LinearLayout root with an addProduct LinearLayout, an
 * EmptyView, a MagicIndicator, a title TextView and a ViewPager2. The inflate overloads create the
 * tree and pass its root to bind, which resolves the five children by id and only then constructs
 * the binding. A child that cannot be found stops bind with a NullPointerException carrying that
 * id's resource name, so a returned binding has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.EmptyView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class StoreProductActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addProduct;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewpager;

  public StoreProductActBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addProduct,
      @NonNull EmptyView emptyView, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView toolbarTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.emptyView = emptyView;
    this.magicIndicator = magicIndicator;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout params come from parent; the explicit
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.store_product_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_product;
      LinearLayout addProduct = rootView.findViewById(id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Each lookup is confined to this rootView's tree, so the same id name used in other layouts
      // does not interfere.
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // magic_indicator is looked up before viewpager; if both are absent, the error names
      // magic_indicator.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type.
      return new StoreProductActBinding((LinearLayout) rootView, addProduct, emptyView,
          magicIndicator, toolbarTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
