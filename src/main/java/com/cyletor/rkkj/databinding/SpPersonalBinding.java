/*
 * Gives typed access to the views of the sp_personal layout, whose root is a SmartRefreshLayout.
 * inflate builds the tree and passes it to bind. bind looks up sixteen children by id in a fixed
 * order and builds the binding, or throws a NullPointerException naming the first missing id. The
 * refresh layout is not looked up; it is the root itself, so rootView and refreshLayout end up as
 * the same object. The constructor only stores what it is given.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.AlphaToolBarWhite;
import com.cyletor.rkkj.custom.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SpPersonalBinding implements ViewBinding {
  /**
   * Root of the layout, cast by bind from the view it receives. When built through bind, it is the
   * same instance as refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View bg;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled by bind from the root cast, not from an id lookup, so it can never be missing the way
   * the other fields can.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView showCount;

  @NonNull
  public final TextView showText;

  @NonNull
  public final TextView sp;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final AlphaToolBarWhite toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Performs no checks. Passing two different refresh layouts here would break the rule that
   * rootView and refreshLayout match, which bind keeps.
   */
  public SpPersonalBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar, @NonNull View bg,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull EmptyView emptyView,
      @NonNull TextView name, @NonNull TextView questionCount, @NonNull TextView questionText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView showCount, @NonNull TextView showText, @NonNull TextView sp,
      @NonNull TextView status, @NonNull TextView title, @NonNull AlphaToolBarWhite toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.bg = bg;
    this.collapsingLayout = collapsingLayout;
    this.emptyView = emptyView;
    this.name = name;
    this.questionCount = questionCount;
    this.questionText = questionText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.showCount = showCount;
    this.showText = showText;
    this.sp = sp;
    this.status = status;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. This way the returned root,
    // not the parent, goes to bind. If attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.sp_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpPersonalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path. Only a full run of all lookups
    // reaches the constructor call.
    missingId: {
      // The order here sets which id is named when several are missing. With both avatar and title
      // absent, the loop stops at avatar.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.question_count;
      TextView questionCount = rootView.findViewById(id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Sits in the middle of the lookups. A root that is not a SmartRefreshLayout throws a
      // ClassCastException here, before show_count and the later ids are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.show_count;
      TextView showCount = rootView.findViewById(id);
      if (showCount == null) {
        break missingId;
      }

      id = R.id.show_text;
      TextView showText = rootView.findViewById(id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.sp;
      TextView sp = rootView.findViewById(id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AlphaToolBarWhite toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casts the same root a second time for rootView, so it and refreshLayout refer to one
      // object.
      return new SpPersonalBinding((SmartRefreshLayout) rootView, appBarLayout, avatar, bg,
          collapsingLayout, emptyView, name, questionCount, questionText, recyclerView,
          refreshLayout, showCount, showText, sp, status, title, toolbar, toolbarTitle);
    }
    // id holds the id of the lookup that failed. getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
