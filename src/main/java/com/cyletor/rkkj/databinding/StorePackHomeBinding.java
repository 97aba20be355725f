/*
 * Binds the store_pack_home layout, whose root is a SmartRefreshLayout holding an addPack
 * LinearLayout, an EmptyView, a RecyclerView and a title TextView. bind looks up four children by
 * id and casts the root itself, then builds the binding; any absent child ends in a
 * NullPointerException naming its resource.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StorePackHomeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout addPack;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView toolbarTitle;

  public StorePackHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull LinearLayout addPack,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addPack = addPack;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorePackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires parent to be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.store_pack_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorePackHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_pack;
      LinearLayout addPack = rootView.findViewById(id);
      if (addPack == null) {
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

      // No lookup happens here, so id still holds R.id.recycler_view; this step cannot break, and
      // a root that is not a SmartRefreshLayout fails with ClassCastException instead.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      // toolbar_title is checked after the root cast, so a wrong root type is reported before a
      // missing title.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new StorePackHomeBinding((SmartRefreshLayout) rootView, addPack, emptyView,
          recyclerView, smartRefresh, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
