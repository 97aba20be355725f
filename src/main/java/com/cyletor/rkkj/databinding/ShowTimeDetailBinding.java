/*
 * Gives typed access to the views of the show_time_detail layout, rooted at a LinearLayout. The
 * views are an app bar with a collapsing toolbar, an image pager, a gradient view, comment text, a
 * list, a refresh container, and a custom toolbar with its image and text. Callers get a holder
 * from inflate, which inflates the layout and delegates to bind, or by calling bind on a view
 * already inflated from that layout. bind finds the ten children by id in a fixed order. It either
 * builds the holder or throws NullPointerException naming the first absent child.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.AlphaToolBarWhite;
import com.cyletor.rkkj.custom.ImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShowTimeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final View gradientBg;

  @NonNull
  public final ImageViewPager imageViewPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AlphaToolBarWhite toolbar;

  @NonNull
  public final ImageView toolbarImg;

  @NonNull
  public final TextView toolbarText;

  /**
   * Assigns the views with no validation. Only bind makes sure that each argument was found under
   * the root.
   */
  public ShowTimeDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull TextView comment,
      @NonNull View gradientBg, @NonNull ImageViewPager imageViewPager,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AlphaToolBarWhite toolbar, @NonNull ImageView toolbarImg,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.comment = comment;
    this.gradientBg = gradientBg;
    this.imageViewPager = imageViewPager;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarImg = toolbarImg;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTimeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.gradient_bg;
      View gradientBg = rootView.findViewById(id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.image_view_pager;
      ImageViewPager imageViewPager = rootView.findViewById(id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AlphaToolBarWhite toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_img;
      ImageView toolbarImg = rootView.findViewById(id);
      if (toolbarImg == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      // The root is cast here, after all lookups. A root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new ShowTimeDetailBinding((LinearLayout) rootView, appBarLayout, collapsingLayout,
          comment, gradientBg, imageViewPager, recyclerView, refreshLayout, toolbar, toolbarImg,
          toolbarText);
    }
    // Resolves the numeric id to its resource name so the exception text shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
