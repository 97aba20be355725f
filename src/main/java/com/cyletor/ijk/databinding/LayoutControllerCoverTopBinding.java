/*
 * Binds the views of layout_controller_cover_top, looking up the same ids as the controller cover
 * binding under a RelativeLayout root. inflate creates the tree, adds it to the parent only on
 * request, and hands it to bind. bind resolves the six children one by one and either returns a
 * binding with all of them set or throws a NullPointerException that names the first id it could
 * not find.
 */
package com.cyletor.ijk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * 播放器：控制器封面顶部视图
 *
 */
public final class LayoutControllerCoverTopBinding implements ViewBinding {
  /**
   * 视图
   *
   */
  @NonNull public final RelativeLayout rootView;

  /**
   * 底部视图进度条
   *
   */
  @NonNull public final SeekBar coverBottomSeekBar;

  /**
   * 播放器控制器底部容器
   *
   */
  @NonNull public final LinearLayout coverPlayerControllerBottomContainer;

  /**
   * 播放器控制器进度条
   *
   */
  @NonNull public final SeekBar coverPlayerControllerSeekBar;

  /**
   * 播放器控制器当前时间视图
   *
   */
  @NonNull public final TextView coverPlayerControllerTextViewCurrTime;

  /**
   * 播放器控制器总时间视图
   *
   */
  @NonNull public final TextView coverPlayerControllerTextViewTotalTime;

  /**
   * 控制器暂停图标
   *
   */
  @NonNull public final ImageView icPause;

  /**
   * Assigns the views as given without validation; any binding built through bind holds only
   * non-null views.
   */
  public LayoutControllerCoverTopBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar coverBottomSeekBar,
      @NonNull LinearLayout coverPlayerControllerBottomContainer,
      @NonNull SeekBar coverPlayerControllerSeekBar,
      @NonNull TextView coverPlayerControllerTextViewCurrTime,
      @NonNull TextView coverPlayerControllerTextViewTotalTime, @NonNull ImageView icPause) {
    this.rootView = rootView;
    this.coverBottomSeekBar = coverBottomSeekBar;
    this.coverPlayerControllerBottomContainer = coverPlayerControllerBottomContainer;
    this.coverPlayerControllerSeekBar = coverPlayerControllerSeekBar;
    this.coverPlayerControllerTextViewCurrTime = coverPlayerControllerTextViewCurrTime;
    this.coverPlayerControllerTextViewTotalTime = coverPlayerControllerTextViewTotalTime;
    this.icPause = icPause;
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
  public static LayoutControllerCoverTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A lookup that finds nothing jumps past the return to the error path after this block, and
    // the id variable still names the failed view.
    missingId: {
      id = R.id.cover_bottom_seek_bar;
      // A match whose class differs from SeekBar throws ClassCastException at this assignment
      // rather than reaching the null check.
      SeekBar coverBottomSeekBar = rootView.findViewById(id);
      if (coverBottomSeekBar == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_bottom_container;
      LinearLayout coverPlayerControllerBottomContainer = rootView.findViewById(id);
      if (coverPlayerControllerBottomContainer == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_seek_bar;
      SeekBar coverPlayerControllerSeekBar = rootView.findViewById(id);
      if (coverPlayerControllerSeekBar == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_text_view_curr_time;
      TextView coverPlayerControllerTextViewCurrTime = rootView.findViewById(id);
      if (coverPlayerControllerTextViewCurrTime == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_text_view_total_time;
      TextView coverPlayerControllerTextViewTotalTime = rootView.findViewById(id);
      if (coverPlayerControllerTextViewTotalTime == null) {
        break missingId;
      }

      // If, say, the five earlier views exist but this icon does not, id stays R.id.ic_pause and
      // that name is reported.
      id = R.id.ic_pause;
      ImageView icPause = rootView.findViewById(id);
      if (icPause == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds; casting a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutControllerCoverTopBinding((RelativeLayout) rootView, coverBottomSeekBar,
          coverPlayerControllerBottomContainer, coverPlayerControllerSeekBar,
          coverPlayerControllerTextViewCurrTime, coverPlayerControllerTextViewTotalTime, icPause);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutControllerCoverTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutControllerCoverTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_controller_cover_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
