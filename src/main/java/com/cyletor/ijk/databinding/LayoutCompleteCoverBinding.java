/*
 * Wraps the inflated layout_complete_cover layout in a ViewBinding whose only view is the root
 * RelativeLayout. Both inflate overloads end in bind, which checks the root and stores the same
 * object twice, as rootView and as layout, so getRoot() and layout return one view.
 */
package com.cyletor.ijk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * 播放器：播放完成封面视图
 *
 */
public final class LayoutCompleteCoverBinding implements ViewBinding {
  /**
   * 视图
   *
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 全局布局
   *
   */
  @NonNull public final RelativeLayout layout;

  public LayoutCompleteCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 布局依附视图
   *
   */
  @NonNull
  public static LayoutCompleteCoverBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull but is still checked, so a null root fails at once with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as layout; a root of any other class throws ClassCastException here.
    RelativeLayout layout = (RelativeLayout) rootView;
    return new LayoutCompleteCoverBinding((RelativeLayout) rootView, layout);
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutCompleteCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutCompleteCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_complete_cover, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
