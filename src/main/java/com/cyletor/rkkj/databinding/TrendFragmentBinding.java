/*
 * Binds the trend_fragment layout, whose root is a SmartRefreshLayout that contains an app bar
 * with a collapsing layout, a title and a RecyclerView. bind looks up the three child views by ID
 * and reuses the root as the refresh layout, so two fields point at one view. inflate always ends
 * in bind, which throws naming the first missing ID.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TrendFragmentBinding implements ViewBinding {
  /**
   * The view getRoot returns; it holds the same object as rootView below.
   */
  @NonNull
  public final SmartRefreshLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate child: bind passes the root in here as well, so this and rootView_ are the same
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final TextView title;

  public TrendFragmentBinding(@NonNull SmartRefreshLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rootView,
      @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TrendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // root; adding happens next, only on request.
    View root = inflater.inflate(R.layout.trend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the throw, skipping
    // construction.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so it needs no lookup or null check; a root of
      // another class throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The same root goes in twice, first as rootView_ and again as refreshLayout.
      return new TrendFragmentBinding((SmartRefreshLayout) rootView, appBarLayout,
          collapsingLayout, recyclerView, refreshLayout, title);
    }
    // id still holds the last ID attempted, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
