/*
 * Collects the views of the find_fragment layout: a CoordinatorLayout root with an app bar and
 * collapsing toolbar, two titled ConstraintLayout panels, a release image, a MagicIndicator and a
 * ViewPager2. Callers reach it through inflate, which inflates the layout and hands the root to
 * bind, or they call bind directly on a root they already have. bind resolves the nine children in
 * a fixed order. The first one it cannot find ends the call with a NullPointerException naming
 * that ID.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletor.rkkj.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FindFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout map;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final ImageView release;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final ConstraintLayout wiki;

  @NonNull
  public final TextView wikiTitle;

  public FindFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull ConstraintLayout map,
      @NonNull TextView mapTitle, @NonNull ImageView release, @NonNull ViewPager2 viewpager,
      @NonNull ConstraintLayout wiki, @NonNull TextView wikiTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.magicIndicator = magicIndicator;
    this.map = map;
    this.mapTitle = mapTitle;
    this.release = release;
    this.viewpager = viewpager;
    this.wiki = wiki;
    this.wikiTitle = wikiTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params come only from the layout itself, and the caller must
   * place getRoot() in a container.
   */
  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. The addView that follows
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.find_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block. The block ends in a return, so the code after
    // it runs only when a view is missing.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.map;
      ConstraintLayout map = (ConstraintLayout) rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_title;
      TextView mapTitle = (TextView) rootView.findViewById(id);
      if (mapTitle == null) {
        break missingId;
      }

      // As with the other lookups, a view with this ID but another type makes the cast throw
      // ClassCastException rather than taking the missing-ID branch.
      id = R.id.release;
      ImageView release = (ImageView) rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wiki;
      ConstraintLayout wiki = (ConstraintLayout) rootView.findViewById(id);
      if (wiki == null) {
        break missingId;
      }

      id = R.id.wiki_title;
      TextView wikiTitle = (TextView) rootView.findViewById(id);
      if (wikiTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. The root itself is cast, not looked
      // up.
      return new FindFragmentBinding((CoordinatorLayout) rootView, appBarLayout, collapsingLayout,
          magicIndicator, map, mapTitle, release, viewpager, wiki, wikiTitle);
    }
    // id still holds the ID of the failed lookup. For example, if map is absent the message names
    // map, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
