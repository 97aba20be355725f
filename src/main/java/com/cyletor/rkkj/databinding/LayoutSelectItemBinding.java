/*
 * Binding for the select-item layout: a FrameLayout root holding an EmptyView and a RecyclerView,
 * both found by id in bind, which every inflate path reaches.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.EmptyView;

/**
 * Binding for layout_select_item: empty_view, recycler_view.
 */
public final class LayoutSelectItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the three views as given; only bind checks them.
   */
  public LayoutSelectItemBinding(@NonNull FrameLayout rootView, @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back, even when a parent is given for
    // layout params.
    View root = inflater.inflate(R.layout.layout_select_item, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // Lookups run in order, empty_view first; the first null breaks out with id naming it, and
    // later views are not searched.
    missingId: {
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

      // The cast requires the layout's root to be a FrameLayout.
      return new LayoutSelectItemBinding((FrameLayout) rootView, emptyView, recyclerView);
    }
    // A missing view is reported as a NullPointerException carrying the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
