/*
 * Gives typed access to the seven views of pack_activity, a CoordinatorLayout root holding an
 * AppBarLayout, an ImageViewPager, a RecyclerView and four TextViews. Inflate creates the tree and
 * hands it to bind. Bind searches for each id in a fixed order and stops at the first one that is
 * absent. It calls the constructor only when all seven are found, so an instance built through
 * inflate or bind never holds a null field.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.ImageViewPager;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for pack_activity: app_bar_layout, desc, image_view_pager, name, price, recycler_view, toolbar_title.
 */
public final class PackActivityBinding implements ViewBinding {
  /**
   * Bind casts the given view to this type, so if the layout's top-level element is not a
   * CoordinatorLayout, bind throws ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageViewPager imageViewPager;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The arguments follow the order of the ids in bind, which is alphabetical by id name, and bind
   * passes them in that same order. Reordering parameters means updating that call to match.
   */
  public PackActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView desc, @NonNull ImageViewPager imageViewPager, @NonNull TextView name, @NonNull TextView price, @NonNull RecyclerView recyclerView, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.desc = desc;
    this.imageViewPager = imageViewPager;
    this.name = name;
    this.price = price;
    this.recyclerView = recyclerView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve layout params. Attaching is left to addView
    // below, so the same bind call runs whether or not the root is attached.
    View root = inflater.inflate(R.layout.pack_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // Lookups run from app_bar_layout to toolbar_title. If both desc and price are absent, the
    // break at desc fires first, and only desc is named in the error.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PackActivityBinding((CoordinatorLayout) rootView, appBarLayout, desc, imageViewPager, name, price, recyclerView, toolbarTitle);
    }
    // getResourceName turns the stored id into its resource name, so the message names the missing
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
