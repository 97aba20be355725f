/*
 * Binds the topic_act layout, a FrameLayout root that holds an app bar with a collapsing layout,
 * avatar and background images, topic, creator, status and time text, a refresh layout with a
 * RecyclerView, a release image, and two custom toolbar views. inflate builds the view tree and
 * passes it to bind. bind resolves the fourteen child views in a fixed order and only then
 * constructs the binding, so every field of a returned instance is non-null. A layout that lacks
 * any of these IDs makes bind throw instead of returning.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.AlphaToolBarLine;
import com.cyletor.rkkj.custom.AlphaToolBarWhite;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TopicActBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AlphaToolBarLine alphaLine;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backGround;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView countTime;

  @NonNull
  public final TextView createName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView release;

  @NonNull
  public final TextView status;

  @NonNull
  public final AlphaToolBarWhite toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView topicName;

  /**
   * Only stores the references it is given; lookups and the missing-view check live in bind, so
   * calling this directly skips both.
   */
  public TopicActBinding(@NonNull FrameLayout rootView, @NonNull AlphaToolBarLine alphaLine,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar, @NonNull ImageView backGround,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull TextView countTime,
      @NonNull TextView createName, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView release,
      @NonNull TextView status, @NonNull AlphaToolBarWhite toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView topicName) {
    this.rootView = rootView;
    this.alphaLine = alphaLine;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.backGround = backGround;
    this.collapsingLayout = collapsingLayout;
    this.countTime = countTime;
    this.createName = createName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.release = release;
    this.status = status;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only to build layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.topic_act, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActBinding bind(@NonNull View rootView) {
    int id;
    // Every break below jumps past the return to the throw, with id still holding the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.alpha_line;
      // findViewById searches the root and its whole subtree, so it does not matter how deeply
      // each view is nested in the layout.
      AlphaToolBarLine alphaLine = rootView.findViewById(id);
      if (alphaLine == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back_ground;
      ImageView backGround = rootView.findViewById(id);
      if (backGround == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.count_time;
      TextView countTime = rootView.findViewById(id);
      if (countTime == null) {
        break missingId;
      }

      id = R.id.create_name;
      TextView createName = rootView.findViewById(id);
      if (createName == null) {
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

      id = R.id.release;
      ImageView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view is cast to the custom AlphaToolBarWhite on assignment, so an ID that names
      // a view of another class throws ClassCastException here.
      AlphaToolBarWhite toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = rootView.findViewById(id);
      if (topicName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the FrameLayout cast requires the layout
      // root to be a FrameLayout.
      return new TopicActBinding((FrameLayout) rootView, alphaLine, appBarLayout, avatar, backGround,
          collapsingLayout, countTime, createName, recyclerView, refreshLayout, release, status,
          toolbar, toolbarTitle, topicName);
    }
    // getResourceName turns the numeric id into its resource name, so a missing topic_name view is
    // reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
