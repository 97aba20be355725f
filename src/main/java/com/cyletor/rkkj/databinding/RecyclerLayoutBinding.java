/*
 * Binds the recycler_layout layout, whose root is a SmartRefreshLayout containing a RecyclerView
 * with id recycler_view. inflate builds the layout and passes its root to bind, which checks the
 * one required child and then wraps the root.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView_ and rootView hold the same SmartRefreshLayout, because bind passes the cast root
   * twice, once directly and once through rootView1. getRoot returns rootView_, but both fields
   * refer to one object.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  public RecyclerLayoutBinding(@NonNull SmartRefreshLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rootView) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after recycler_view is found. A root that is not a
      // SmartRefreshLayout therefore fails with ClassCastException rather than the missing-view
      // message.
      SmartRefreshLayout rootView1 = (SmartRefreshLayout) rootView;

      return new RecyclerLayoutBinding((SmartRefreshLayout) rootView, recyclerView, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
