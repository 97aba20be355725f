/*
 * Binds the notice_push layout, whose root is a SmartRefreshLayout containing an AppBarLayout, a
 * CollapsingToolbarLayout, a list, an EmptyView and several TextViews. inflate builds the tree and
 * passes its root to bind. bind resolves eight child ids in a fixed order, casting the root
 * partway through, and either returns a binding or throws naming the first missing id. The root is
 * stored in both rootView_ and rootView, and the two fields hold the same object when the binding
 * comes from bind.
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
import com.cyletor.rkkj.custom.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NoticePushBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed only as View, so any widget under the bg id satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView button;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind passes the same cast root here and to rootView_, but the public constructor accepts two
   * separate objects and does not compare them.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The arguments are stored without checks, so the rules that bind enforces hold only for
   * bindings it creates.
   */
  public NoticePushBinding(@NonNull SmartRefreshLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull TextView button,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull TextView count,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rootView, @NonNull TextView toolbarTitle) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.button = button;
    this.collapsingLayout = collapsingLayout;
    this.count = count;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NoticePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is attached by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notice_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticePushBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with button and emptyView both missing, id holds
      // R.id.button at the break.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The result must be the project's EmptyView class, or the assignment throws
      // ClassCastException instead of taking the missing-view path.
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after seven lookups, so a root that is not a SmartRefreshLayout fails with
      // ClassCastException only once those succeed; a missing id among them is reported first.
      SmartRefreshLayout root = (SmartRefreshLayout) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // root is passed twice, filling both rootView_ and rootView with the same object.
      return new NoticePushBinding(root, appBarLayout, bg, button, collapsingLayout, count,
          emptyView, recyclerView, root, toolbarTitle);
    }
    // id names the lookup that failed, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
