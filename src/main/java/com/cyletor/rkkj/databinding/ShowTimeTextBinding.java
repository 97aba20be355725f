/*
 * Gives typed access to the views of the show_time_text layout. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up twelve required children by id, one after
 * another, and either builds the binding from them or throws a NullPointerException naming the
 * first id it could not find. The constructor only stores references, so instances are meant to
 * come from inflate or bind, which are the only places the lookups are checked.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.AlphaToolBarLine;
import com.cyletor.rkkj.custom.AlphaToolBarWhite;
import com.cyletor.rkkj.custom.ImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShowTimeTextBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so a root of any other
   * type fails with a ClassCastException before any field is set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaToolBarLine alphaLine;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final View gradientBg;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageViewPager imageViewPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AlphaToolBarWhite toolbar;

  @NonNull
  public final ImageView toolbarImg;

  @NonNull
  public final TextView toolbarText;

  /**
   * Stores each reference as given, with no null checks of its own. The non-null guarantee holds
   * only for instances built by bind.
   */
  public ShowTimeTextBinding(@NonNull LinearLayout rootView, @NonNull AlphaToolBarLine alphaLine,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull TextView comment, @NonNull View gradientBg, @NonNull FrameLayout imageLayout,
      @NonNull ImageViewPager imageViewPager, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AlphaToolBarWhite toolbar,
      @NonNull ImageView toolbarImg, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.alphaLine = alphaLine;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.comment = comment;
    this.gradientBg = gradientBg;
    this.imageLayout = imageLayout;
    this.imageViewPager = imageViewPager;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarImg = toolbarImg;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into
   * LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static ShowTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built from it. Attaching is always false here
    // and done by hand below, so inflate returns the layout root itself, which is what bind needs.
    // If attachToParent is true with a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.show_time_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTimeTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. Reaching the
    // return means every required view was found.
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both comment
      // and toolbar are absent, the loop stops at comment, so the error names comment.
      id = R.id.alphaLine;
      AlphaToolBarLine alphaLine = rootView.findViewById(id);
      if (alphaLine == null) {
        break missingId;
      }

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

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.gradient_bg;
      View gradientBg = rootView.findViewById(id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ImageViewPager imageViewPager = rootView.findViewById(id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AlphaToolBarWhite toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_img;
      ImageView toolbarImg = rootView.findViewById(id);
      if (toolbarImg == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a mismatched root type fails here, after all
      // twelve lookups have passed.
      return new ShowTimeTextBinding((LinearLayout) rootView, alphaLine, appBarLayout,
          collapsingLayout, comment, gradientBg, imageLayout, imageViewPager, recyclerView,
          refreshLayout, toolbar, toolbarImg, toolbarText);
    }
    // id still holds the value of the failed lookup. getResourceName turns it into the full
    // resource name, which makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
