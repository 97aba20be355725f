/*
 * Gives typed access to the wiki_fragment layout, whose root is a SmartRefreshLayout. inflate
 * builds the layout, and bind resolves eight child views by id in a fixed order, throwing for the
 * first one missing. The root is stored as both rootView_ and rootView, and getRoot returns
 * rootView_. All fields are final and set once in the constructor, and callers read them directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.AlphaToolBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WikiFragmentBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView cropName;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout selectCrop;

  @NonNull
  public final AlphaToolBar toolbar;

  public WikiFragmentBinding(@NonNull SmartRefreshLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull TextView cropName, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rootView,
      @NonNull TextView search, @NonNull ImageView searchIcon, @NonNull LinearLayout selectCrop,
      @NonNull AlphaToolBar toolbar) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.cropName = cropName;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.search = search;
    this.searchIcon = searchIcon;
    this.selectCrop = selectCrop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WikiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WikiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout parameters; the false flag defers
    // adding, so the root is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.wiki_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WikiFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from app_bar_layout to toolbar and each one sets id first; a break therefore
    // leaves id on the view that failed, for example R.id.search if the first five were found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.crop_name;
      TextView cropName = rootView.findViewById(id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the lookups, this cast is not guarded, so a root of another type throws
      // ClassCastException instead of reaching the missing-view error.
      SmartRefreshLayout root = (SmartRefreshLayout) rootView;

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.select_crop;
      LinearLayout selectCrop = rootView.findViewById(id);
      if (selectCrop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AlphaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, as the first argument and as root, so both root fields refer to
      // one object.
      return new WikiFragmentBinding((SmartRefreshLayout) rootView, appBarLayout, collapsingLayout,
          cropName, magicIndicator, recyclerView, root, search, searchIcon, selectCrop, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
