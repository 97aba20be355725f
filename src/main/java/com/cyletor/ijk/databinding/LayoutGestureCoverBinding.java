/*
 * Binds the gesture overlay layout_gesture_cover: three groups under a RelativeLayout root, each
 * with a LinearLayout box and its children. The brightness group holds an icon and text, the
 * fast-forward group holds progress-time and step-time texts, and the volume group holds an icon
 * and text. inflate builds the tree and optionally attaches it, then bind resolves all nine
 * children by id in a fixed order. bind throws a NullPointerException naming the first id it
 * cannot find, so a returned binding never holds a null view.
 */
package com.cyletor.ijk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * 播放器：手势操作视图
 *
 */
public final class LayoutGestureCoverBinding implements ViewBinding {
  /**
   * 视图
   *
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 播放器手势操作亮度框
   *
   */
  @NonNull
  public final LinearLayout coverPlayerGestureOperationBrightnessBox;

  /**
   * 播放器手势操作亮度图标
   *
   */
  @NonNull
  public final ImageView coverPlayerGestureOperationBrightnessIcon;

  /**
   * 播放器手势操作亮度文字
   *
   */
  @NonNull
  public final TextView coverPlayerGestureOperationBrightnessText;

  /**
   * 播放器手势操作快进框
   *
   */
  @NonNull
  public final LinearLayout coverPlayerGestureOperationFastForwardBox;

  /**
   * 播放器手势操作快进文字视图，播放进度时间
   *
   */
  @NonNull
  public final TextView coverPlayerGestureOperationFastForwardTextViewProgressTime;

  /**
   * 播放器手势操作快进文字视图，播放步进时间
   *
   */
  @NonNull
  public final TextView coverPlayerGestureOperationFastForwardTextViewStepTime;

  /**
   * 播放器手势操作音量框
   *
   */
  @NonNull
  public final LinearLayout coverPlayerGestureOperationVolumeBox;

  /**
   * 播放器手势操作音量图标
   *
   */
  @NonNull
  public final ImageView coverPlayerGestureOperationVolumeIcon;

  /**
   * 播放器手势操作音量文字
   *
   */
  @NonNull
  public final TextView coverPlayerGestureOperationVolumeText;

  /**
   * Keeps the nine views and the root exactly as passed; only bind checks that they exist.
   */
  public LayoutGestureCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout coverPlayerGestureOperationBrightnessBox,
      @NonNull ImageView coverPlayerGestureOperationBrightnessIcon,
      @NonNull TextView coverPlayerGestureOperationBrightnessText,
      @NonNull LinearLayout coverPlayerGestureOperationFastForwardBox,
      @NonNull TextView coverPlayerGestureOperationFastForwardTextViewProgressTime,
      @NonNull TextView coverPlayerGestureOperationFastForwardTextViewStepTime,
      @NonNull LinearLayout coverPlayerGestureOperationVolumeBox,
      @NonNull ImageView coverPlayerGestureOperationVolumeIcon,
      @NonNull TextView coverPlayerGestureOperationVolumeText) {
    this.rootView = rootView;
    // Fields are assigned in the same group order in which bind looks the views up.
    this.coverPlayerGestureOperationBrightnessBox = coverPlayerGestureOperationBrightnessBox;
    this.coverPlayerGestureOperationBrightnessIcon = coverPlayerGestureOperationBrightnessIcon;
    this.coverPlayerGestureOperationBrightnessText = coverPlayerGestureOperationBrightnessText;
    this.coverPlayerGestureOperationFastForwardBox = coverPlayerGestureOperationFastForwardBox;
    this.coverPlayerGestureOperationFastForwardTextViewProgressTime = coverPlayerGestureOperationFastForwardTextViewProgressTime;
    this.coverPlayerGestureOperationFastForwardTextViewStepTime = coverPlayerGestureOperationFastForwardTextViewStepTime;
    this.coverPlayerGestureOperationVolumeBox = coverPlayerGestureOperationVolumeBox;
    this.coverPlayerGestureOperationVolumeIcon = coverPlayerGestureOperationVolumeIcon;
    this.coverPlayerGestureOperationVolumeText = coverPlayerGestureOperationVolumeText;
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
  public static LayoutGestureCoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The nine lookups run in order through the brightness, fast-forward and volume groups. The
    // first miss breaks out of the block with id still set to that view's id.
    missingId: {
      id = R.id.cover_player_gesture_operation_brightness_box;
      // findViewById searches the whole subtree under rootView. A view with this id but a
      // different class throws ClassCastException at the assignment instead of breaking out.
      LinearLayout coverPlayerGestureOperationBrightnessBox = rootView.findViewById(id);
      if (coverPlayerGestureOperationBrightnessBox == null) {
        break missingId;
      }

      id = R.id.cover_player_gesture_operation_brightness_icon;
      ImageView coverPlayerGestureOperationBrightnessIcon = rootView.findViewById(id);
      if (coverPlayerGestureOperationBrightnessIcon == null) {
        break missingId;
      }

      id = R.id.cover_player_gesture_operation_brightness_text;
      TextView coverPlayerGestureOperationBrightnessText = rootView.findViewById(id);
      if (coverPlayerGestureOperationBrightnessText == null) {
        break missingId;
      }

      // Example: if all three brightness views are found but this box is missing, the method
      // reports cover_player_gesture_operation_fast_forward_box and the views found so far are
      // dropped.
      id = R.id.cover_player_gesture_operation_fast_forward_box;
      LinearLayout coverPlayerGestureOperationFastForwardBox = rootView.findViewById(id);
      if (coverPlayerGestureOperationFastForwardBox == null) {
        break missingId;
      }

      // The progress-time and step-time texts are separate views, so each one must exist on its
      // own for the binding to succeed.
      id = R.id.cover_player_gesture_operation_fast_forward_text_view_progress_time;
      TextView coverPlayerGestureOperationFastForwardTextViewProgressTime = rootView.findViewById(id);
      if (coverPlayerGestureOperationFastForwardTextViewProgressTime == null) {
        break missingId;
      }

      id = R.id.cover_player_gesture_operation_fast_forward_text_view_step_time;
      TextView coverPlayerGestureOperationFastForwardTextViewStepTime = rootView.findViewById(id);
      if (coverPlayerGestureOperationFastForwardTextViewStepTime == null) {
        break missingId;
      }

      // The volume group comes last, so its ids are reported only after both earlier groups are
      // complete.
      id = R.id.cover_player_gesture_operation_volume_box;
      LinearLayout coverPlayerGestureOperationVolumeBox = rootView.findViewById(id);
      if (coverPlayerGestureOperationVolumeBox == null) {
        break missingId;
      }

      id = R.id.cover_player_gesture_operation_volume_icon;
      ImageView coverPlayerGestureOperationVolumeIcon = rootView.findViewById(id);
      if (coverPlayerGestureOperationVolumeIcon == null) {
        break missingId;
      }

      id = R.id.cover_player_gesture_operation_volume_text;
      TextView coverPlayerGestureOperationVolumeText = rootView.findViewById(id);
      if (coverPlayerGestureOperationVolumeText == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null views. The root cast is unchecked and
      // throws ClassCastException for any root that is not a RelativeLayout.
      return new LayoutGestureCoverBinding((RelativeLayout) rootView,
          coverPlayerGestureOperationBrightnessBox, coverPlayerGestureOperationBrightnessIcon,
          coverPlayerGestureOperationBrightnessText, coverPlayerGestureOperationFastForwardBox,
          coverPlayerGestureOperationFastForwardTextViewProgressTime,
          coverPlayerGestureOperationFastForwardTextViewStepTime,
          coverPlayerGestureOperationVolumeBox, coverPlayerGestureOperationVolumeIcon,
          coverPlayerGestureOperationVolumeText);
    }
    // Maps the failed numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutGestureCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params do not come from any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * 获取View Binding
   *
   */
  @NonNull
  public static LayoutGestureCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind gets the layout's own root; a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_gesture_cover, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
