/*
 * Gives typed access to the views of the supply_my layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads end in bind, which looks up each required child by
 * id in a fixed order and builds the binding only when all four are found. If any is missing, bind
 * throws and names the first missing id. Every field is final and set once by the constructor, so
 * a binding always refers to one inflated tree.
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

/**
 * Binding for supply_my: add, empty_view, recycler_view, smart_refresh.
 */
public final class SupplyMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The arguments come from bind, which passes them only after every lookup has succeeded, so none
   * of them is null there.
   */
  public SupplyMyBinding(@NonNull LinearLayout rootView, @NonNull TextView add, @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.add = add;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplyMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplyMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, LayoutInflater returns the
    // parent instead of the inflated root, and bind would then look for the views under the wrong
    // view.
    View root = inflater.inflate(R.layout.supply_my, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null despite its
      // Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplyMyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // not found. A successful run returns from inside the block and never reaches the throw below
    // it.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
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

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Binding any other root fails
      // here with ClassCastException.
      return new SupplyMyBinding((LinearLayout) rootView, add, emptyView, recyclerView, smartRefresh);
    }
    // The id is turned into its resource name so the error message names the view instead of
    // giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
