/*
 * Binds the activity_release_shows_topic_square layout: a search field, a delete icon, a topic
 * list inside a SmartRefreshLayout, a divider and an included toolbar, all under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind, which resolves
 * each child in a fixed order and throws on the first missing id. The toolbar is found as a plain
 * view and then wrapped by ToolbarBlackBinding.bind, so its contents are reached through a nested
 * binding rather than through fields here.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityReleaseShowsTopicSquareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Refers to the same object as rootView, because bind reuses the root instead of searching for a
   * separate view.
   */
  @NonNull
  public final ConstraintLayout consultingLayoutMain;

  @NonNull
  public final EditText etSearchTopic;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBlackBinding toolbar;

  @NonNull
  public final View viewLine;

  public ActivityReleaseShowsTopicSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout consultingLayoutMain,
      @NonNull EditText etSearchTopic, @NonNull ImageView ivDelete,
      @NonNull RecyclerView recyclerViewTopic, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ToolbarBlackBinding toolbar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.consultingLayoutMain = consultingLayoutMain;
    this.etSearchTopic = etSearchTopic;
    this.ivDelete = ivDelete;
    this.recyclerViewTopic = recyclerViewTopic;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseShowsTopicSquareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseShowsTopicSquareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while attachment is left
    // to the check below.
    View root = inflater.inflate(R.layout.activity_release_shows_topic_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseShowsTopicSquareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is used; the cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout consultingLayoutMain = (ConstraintLayout) rootView;

      id = R.id.et_search_topic;
      EditText etSearchTopic = rootView.findViewById(id);
      if (etSearchTopic == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view_topic;
      RecyclerView recyclerViewTopic = rootView.findViewById(id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only its presence is checked here; ToolbarBlackBinding.bind
      // below takes it from there.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackBinding binding_toolbar = ToolbarBlackBinding.bind(toolbar);

      // This lookup runs only after the toolbar binding has been built, so a missing view_line is
      // reported only when everything before it was found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityReleaseShowsTopicSquareBinding((ConstraintLayout) rootView, cl,
          consultingLayoutMain, etSearchTopic, ivDelete, recyclerViewTopic, refreshLayout,
          binding_toolbar, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if only
    // iv_delete is missing, the message ends with id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
