/*
 * Binds layout_popup_comment, whose LinearLayout root contains the app's MaxHeightRecyclerView, to
 * typed fields. bind casts the root first and then looks up the recycler view by id. The binding
 * therefore exposes the root twice, as rootView and as linearLayout.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.MaxHeightRecyclerView;

public final class LayoutPopupCommentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  public LayoutPopupCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_comment, parent, false);
    // Attaching happens only here and needs a non-null parent, and inflating with attach false
    // avoids adding the view twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCommentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when recycler_view exists.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutPopupCommentBinding((LinearLayout) rootView, linearLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
