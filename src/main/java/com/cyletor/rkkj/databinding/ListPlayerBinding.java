/*
 * Holds typed references into a list_player view tree: a ConstraintLayout root, a RecyclerView
 * under recycler_view and a Toolbar under toolbar. inflate creates the tree and hands it to bind.
 * bind finds each child by id in turn and throws, naming the missing id, when one is absent.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPlayerBinding implements ViewBinding {
  /**
   * Same object as rootView; getRoot returns this one.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  public ListPlayerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.list_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after the recycler_view lookup, so a missing recycler_view is reported even
      // when the root is not a ConstraintLayout; otherwise a wrong root type throws
      // ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The one root object fills both the rootView_ and rootView slots.
      return new ListPlayerBinding(constraintLayout, recyclerView, constraintLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
