/*
 * Gives typed access to the seven views of question_detail under a LinearLayout root: an
 * AppBarLayout, three TextViews, an ImageViewPager, a RecyclerView and a SmartRefreshLayout.
 * Inflate creates the tree and passes it to bind. Bind walks the ids in a fixed order, storing
 * each one before searching. The first miss breaks out and throws with that id's name; only a
 * complete set reaches the constructor.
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
import com.cyletor.rkkj.custom.ImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for question_detail: app_bar_layout, collect, comment, count, image_view_pager, recycler_view, refreshLayout.
 */
public final class QuestionDetailBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, and bind casts to that type. The layout's top-level element
   * must therefore stay a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageViewPager imageViewPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order matches the lookup order in bind, so the single call there must change along
   * with this signature.
   */
  public QuestionDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView collect, @NonNull TextView comment, @NonNull TextView count, @NonNull ImageViewPager imageViewPager, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collect = collect;
    this.comment = comment;
    this.count = count;
    this.imageViewPager = imageViewPager;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against a container, and the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only to resolve layout params. Attachment is the separate step below, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // Ids are tried from app_bar_layout to refreshLayout. If count and refreshLayout are both
    // absent, the search stops at count and the message names only count.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image_view_pager;
      ImageViewPager imageViewPager = rootView.findViewById(id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All seven lookups succeeded to get here, so every constructor argument is non-null. Only
      // the root cast can still fail.
      return new QuestionDetailBinding((LinearLayout) rootView, appBarLayout, collect, comment, count, imageViewPager, recyclerView, refreshLayout);
    }
    // getResourceName converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
