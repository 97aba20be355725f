/*
 * Binds layout_loading_cover, whose ConstraintLayout root holds a single ProgressBar with the id
 * progress. inflate creates the tree, optionally adds it to a parent and passes it to bind. bind
 * returns a binding only if the progress bar is found, and otherwise throws a NullPointerException
 * that names the missing id.
 */
package com.cyletor.ijk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * 播放器：加载封面视图
 *
 */
public final class LayoutLoadingCoverBinding implements ViewBinding {
  /**
   * 视图
   *
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 进度条
   *
   */
  @NonNull public final ProgressBar progress;

  public LayoutLoadingCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 布局依附视图
   *
   */
  @NonNull
  public static LayoutLoadingCoverBinding bind(@NonNull View rootView) {
    String missingId;
    // The label allows a missing view to skip the return; the throw after the block runs only when
    // the lookup fails.
    missingId: {
      int id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        // Resolved before the break because missingId must be definitely assigned when the throw
        // below reads it.
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutLoadingCoverBinding((ConstraintLayout) rootView, progress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the root returned is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_loading_cover, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
