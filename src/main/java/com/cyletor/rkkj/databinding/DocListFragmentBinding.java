/*
 * Binds the document-list fragment layout: a LinearLayout root with three CenterDrawableTextView
 * controls (crop, radius, sequence), a divider view, a RecyclerView and a SmartRefreshLayout.
 * inflate creates the tree and calls bind, which looks up each child by id in order and throws an
 * exception naming the first one it cannot find. rootView_ and rootView both end up holding the
 * same root object.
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
import com.cyletor.rkkj.custom.CenterDrawableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DocListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final CenterDrawableTextView crop;

  @NonNull
  public final View line;

  @NonNull
  public final CenterDrawableTextView radius;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from a cast of the root view, just like rootView_, so both fields reference one object;
   * it is not a separate child looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CenterDrawableTextView sequence;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public DocListFragmentBinding(@NonNull LinearLayout rootView_, @NonNull CenterDrawableTextView crop,
      @NonNull View line, @NonNull CenterDrawableTextView radius,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull CenterDrawableTextView sequence, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView_ = rootView_;
    this.crop = crop;
    this.line = line;
    this.radius = radius;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.sequence = sequence;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DocListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the addView below is the only attach, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.doc_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.crop;
      CenterDrawableTextView crop = rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radius;
      CenterDrawableTextView radius = rootView.findViewById(id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // fails with ClassCastException even when every child exists.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.sequence;
      CenterDrawableTextView sequence = rootView.findViewById(id);
      if (sequence == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root is cast a second time for rootView_, while the earlier linearLayout becomes
      // rootView; both are the same instance.
      return new DocListFragmentBinding((LinearLayout) rootView, crop, line, radius, recyclerView,
          linearLayout, sequence, smartRefresh);
    }
    // id names the first missing child. For example, if crop, line, radius and recycler_view
    // resolve but sequence does not, the root cast has already succeeded and id is R.id.sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
