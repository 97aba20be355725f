/*
 * Binds the store_product_fragment layout, a SmartRefreshLayout root wrapping one RecyclerView.
 * bind looks up the RecyclerView by id, throwing NullPointerException with its resource name if
 * absent, and stores the cast root in two fields.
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

public final class StoreProductFragmentBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView_; getRoot returns rootView_, and the two are
   * interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  public StoreProductFragmentBinding(@NonNull SmartRefreshLayout rootView_,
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
  public static StoreProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast after the lookup, so a missing recycler_view is reported before a wrong root type; id
      // is not changed, as this step cannot break.
      SmartRefreshLayout rootView_ = (SmartRefreshLayout) rootView;

      // Both root arguments are the same view, one cast inline and one through rootView_, so their
      // order in the constructor call has no effect on the result.
      return new StoreProductFragmentBinding((SmartRefreshLayout) rootView, recyclerView,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
