/*
 * Binds the add_pack_product_list layout under a CoordinatorLayout root: a product RecyclerView in
 * a SmartRefreshLayout, an EmptyView, count and price totals, a commit button, a selection layout,
 * a plain View named black and a MaxHeightRecyclerView named bottom. inflate builds the tree and
 * passes its root to bind, which checks ten ids one after another and throws a
 * NullPointerException naming the first missing one. The root is cast rather than looked up, so
 * the layout's outermost element must be a CoordinatorLayout.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.EmptyView;
import com.cyletor.rkkj.custom.MaxHeightRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AddPackProductListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView allPrice;

  /**
   * Typed only as View, so callers get no subclass-specific methods through this field.
   */
  @NonNull
  public final View black;

  /**
   * A MaxHeightRecyclerView distinct from recyclerView; the two lists are separate views with
   * different ids.
   */
  @NonNull
  public final MaxHeightRecyclerView bottom;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the ten child views after the root in the same order bind resolves them, so a change to
   * the layout's ids must be matched both here and in bind.
   */
  public AddPackProductListBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView allCount,
      @NonNull TextView allPrice, @NonNull View black, @NonNull MaxHeightRecyclerView bottom,
      @NonNull TextView commit, @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectLayout, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.allPrice = allPrice;
    this.black = black;
    this.bottom = bottom;
    this.commit = commit;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.smartRefresh = smartRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPackProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPackProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.add_pack_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPackProductListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so a layout missing several ids reports only one per run;
    // once all_count is fixed, a missing toolbar_title would surface on the next attempt.
    missingId: {
      id = R.id.all_count;
      TextView allCount = rootView.findViewById(id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.all_price;
      TextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.black;
      View black = rootView.findViewById(id);
      if (black == null) {
        break missingId;
      }

      id = R.id.bottom;
      MaxHeightRecyclerView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast fails with a ClassCastException if
      // the root is not a CoordinatorLayout.
      return new AddPackProductListBinding((CoordinatorLayout) rootView, allCount, allPrice, black,
          bottom, commit, emptyView, recyclerView, selectLayout, smartRefresh, toolbarTitle);
    }
    // Resolves the numeric id to its full resource name so the error is readable; a missing
    // smart_refresh yields a message ending in id/smart_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
