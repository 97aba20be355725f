/*
 * Binds layout_error_cover, exposing its RelativeLayout root twice, as rootView and as layout,
 * together with the tv_error_info text view. inflate creates the tree, optionally adds it to a
 * parent and passes it to bind. bind throws a NullPointerException naming the id if the text view
 * is not found.
 */
package com.cyletor.ijk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * 播放器：播放错误封面视图
 *
 */
public final class LayoutErrorCoverBinding implements ViewBinding {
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
  @NonNull
  public final RelativeLayout layout;

  /**
   * 播放器错误信息
   *
   */
  @NonNull
  public final TextView tvErrorInfo;

  public LayoutErrorCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView tvErrorInfo) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvErrorInfo = tvErrorInfo;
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
  public static LayoutErrorCoverBinding bind(@NonNull View rootView) {
    String missingId;
    // Leaving this labeled block means the text view was missing; the throw after it runs only on
    // that path.
    missingId: {
        // The root doubles as layout; if the root is not a RelativeLayout, this cast throws
        // ClassCastException before any lookup is made.
        RelativeLayout layout = (RelativeLayout) rootView;
        int id = R.id.tv_error_info;
        TextView tvErrorInfo = rootView.findViewById(id);
        if (tvErrorInfo == null) {
          // The name is resolved inside the block because missingId must be assigned before the
          // throw that follows the block.
          missingId = rootView.getResources().getResourceName(id);
          break missingId;
        }
        return new LayoutErrorCoverBinding((RelativeLayout) rootView, layout, tvErrorInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutErrorCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutErrorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout's root; a given parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.layout_error_cover, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
