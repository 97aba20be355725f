/*
 * Holds a map_fragment view tree with a CoordinatorLayout root, a MaxHeightRecyclerView, a Toolbar
 * and a toolbar_title TextView. inflate builds the tree and passes it to bind, which finds the
 * three children by id in that order. A missing child ends the search, and the
 * NullPointerException carries the resource name of that id.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.custom.MaxHeightRecyclerView;

public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public MapFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for reporting: with both toolbar and toolbar_title absent, the break after the
    // toolbar lookup leaves id at R.id.toolbar, so only that id appears in the message.
    missingId: {
      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout last, so a wrong root type surfaces only once every
      // child has been found.
      return new MapFragmentBinding((CoordinatorLayout) rootView, recyclerView, toolbar,
          toolbarTitle);
    }
    // getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
