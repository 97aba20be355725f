/*
 * Binds the discern layout: a LinearLayout root holding a RecyclerView and a SmartRefreshLayout.
 * inflate creates the tree and hands it to bind, which looks up both children by id and throws an
 * exception naming the first one it cannot find.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DiscernLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds the view found under R.id.smart_refresh, not the root; the root is rootView_,
   * which getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  public DiscernLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rootView) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DiscernLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscernLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; the view is added to it after inflation only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.discern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscernLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new DiscernLayoutBinding((LinearLayout) rootView, recyclerView, smartRefresh);
    }
    // The checks run in order and break at the first failure, so id names whichever of the two
    // lookups came back null, recycler_view first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
