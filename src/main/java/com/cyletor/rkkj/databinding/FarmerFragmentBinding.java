/*
 * Holds direct references to the views of the farmer_fragment layout, so callers can use them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind. bind looks up each
 * required child by ID in a fixed order and builds the binding only when all of them are found.
 * The first missing view aborts the call with an exception naming its resource. The root is a
 * SmartRefreshLayout that is exposed twice, as rootView_ and rootView.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FarmerFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as rootView, because bind passes the one root
   * view for both constructor arguments.
   */
  @NonNull
  public final SmartRefreshLayout rootView_;

  @NonNull
  public final LinearLayout alphaBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView cate;

  @NonNull
  public final TextView cateText;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final ConstraintLayout funLayout;

  @NonNull
  public final ImageView near;

  @NonNull
  public final TextView nearText;

  @NonNull
  public final LinearLayout perfect;

  @NonNull
  public final ImageView push;

  @NonNull
  public final TextView pushText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it is the same instance as
   * rootView_.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView telephone;

  @NonNull
  public final TextView telephoneText;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as given, with no checks. bind is the path that makes sure every
   * argument is non-null and of the declared type.
   */
  public FarmerFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout alphaBar, @NonNull AppBarLayout appBarLayout, @NonNull ImageView cate,
      @NonNull TextView cateText, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull TextView count, @NonNull TextView countTitle, @NonNull ConstraintLayout funLayout,
      @NonNull ImageView near, @NonNull TextView nearText, @NonNull LinearLayout perfect,
      @NonNull ImageView push, @NonNull TextView pushText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rootView2, @NonNull TextView search,
      @NonNull ImageView searchIcon, @NonNull ImageView telephone,
      @NonNull TextView telephoneText, @NonNull TextView title) {
    this.rootView_ = rootView;
    this.alphaBar = alphaBar;
    this.appBarLayout = appBarLayout;
    this.cate = cate;
    this.cateText = cateText;
    this.collapsingLayout = collapsingLayout;
    this.count = count;
    this.countTitle = countTitle;
    this.funLayout = funLayout;
    this.near = near;
    this.nearText = nearText;
    this.perfect = perfect;
    this.push = push;
    this.pushText = pushText;
    this.recyclerView = recyclerView;
    this.rootView = rootView2;
    this.search = search;
    this.searchIcon = searchIcon;
    this.telephone = telephone;
    this.telephoneText = telephoneText;
    this.title = title;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FarmerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the returned view stays the layout's
    // own root. An attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.farmer_fragment, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names exactly the view that
    // was missing.
    int id;
    // Every failed lookup breaks out to the throw below, and only a full pass reaches the return
    // inside. Because lookups run in this order, only the first missing view is reported when
    // several are absent.
    missingId: {
      id = R.id.alpha_bar;
      LinearLayout alphaBar = (LinearLayout) rootView.findViewById(id);
      if (alphaBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cate;
      ImageView cate = (ImageView) rootView.findViewById(id);
      if (cate == null) {
        break missingId;
      }

      id = R.id.cate_text;
      TextView cateText = (TextView) rootView.findViewById(id);
      if (cateText == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_title;
      TextView countTitle = (TextView) rootView.findViewById(id);
      if (countTitle == null) {
        break missingId;
      }

      id = R.id.fun_layout;
      ConstraintLayout funLayout = (ConstraintLayout) rootView.findViewById(id);
      if (funLayout == null) {
        break missingId;
      }

      id = R.id.near;
      ImageView near = (ImageView) rootView.findViewById(id);
      if (near == null) {
        break missingId;
      }

      id = R.id.near_text;
      TextView nearText = (TextView) rootView.findViewById(id);
      if (nearText == null) {
        break missingId;
      }

      id = R.id.perfect;
      LinearLayout perfect = (LinearLayout) rootView.findViewById(id);
      if (perfect == null) {
        break missingId;
      }

      id = R.id.push;
      ImageView push = (ImageView) rootView.findViewById(id);
      if (push == null) {
        break missingId;
      }

      id = R.id.push_text;
      TextView pushText = (TextView) rootView.findViewById(id);
      if (pushText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root gets no lookup and no null check. This cast throws ClassCastException if the
      // layout root is not a SmartRefreshLayout.
      SmartRefreshLayout rootView2 = (SmartRefreshLayout) rootView;

      id = R.id.search;
      TextView search = (TextView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = (ImageView) rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.telephone;
      ImageView telephone = (ImageView) rootView.findViewById(id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.telephone_text;
      TextView telephoneText = (TextView) rootView.findViewById(id);
      if (telephoneText == null) {
        break missingId;
      }

      // Fully qualified, but it resolves to the same R class as the imported one, so this lookup
      // behaves like the others.
      id = com.cyletor.rkkj.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded. The same root object is passed
      // both as the first argument and as rootView2.
      return new FarmerFragmentBinding((SmartRefreshLayout) rootView, alphaBar, appBarLayout, cate,
          cateText, collapsingLayout, count, countTitle, funLayout, near, nearText, perfect, push,
          pushText, recyclerView, rootView2, search, searchIcon, telephone, telephoneText, title);
    }
    // getResourceName returns the full package:id/entry form, so the message identifies the exact
    // ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
