/*
 * Binds the views of layout_controller_cover under a RelativeLayout root: two seek bars, a bottom
 * container, current-time and total-time texts, and a pause icon. inflate builds the view tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up each child by id in a fixed
 * order. The first view that is not found stops the search, and bind throws a NullPointerException
 * naming that id, so any binding it returns has every field set.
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
 * 播放器：控制器封面视图
 *
 */
public final class LayoutControllerCoverBinding implements ViewBinding {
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
   * Stores the views without checking them; bind is the path that ensures none of them is null.
   */
  public LayoutControllerCoverBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutControllerCoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this labeled block past the return, with id left at the
    // view that was missing. The code after the block runs only on that path.
    missingId: {
      id = R.id.cover_bottom_seek_bar;
      // findViewById searches rootView and its descendants. A view with this id but another class
      // fails the implicit cast with ClassCastException instead of breaking out.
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

      id = R.id.ic_pause;
      ImageView icPause = rootView.findViewById(id);
      if (icPause == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast is unchecked, so a root that is
      // not a RelativeLayout throws ClassCastException.
      return new LayoutControllerCoverBinding((RelativeLayout) rootView, coverBottomSeekBar,
          coverPlayerControllerBottomContainer, coverPlayerControllerSeekBar,
          coverPlayerControllerTextViewCurrTime, coverPlayerControllerTextViewTotalTime, icPause);
    }
    // Turns the int id into its full resource name, for example one ending in "id/ic_pause" when
    // the pause icon is absent, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutControllerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutControllerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a non-null parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.layout_controller_cover, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
