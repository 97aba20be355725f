/*
 * Gives typed access to the views of the video_pre layout. Either inflate overload builds the
 * layout and passes its root to bind, which finds the again, base_video, place_image and sure
 * views by id and fails on the first one absent. When made by bind, rootView_ and rootView hold
 * the same FrameLayout, and getRoot returns rootView_.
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
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.kk.taurus.playerbase.widget.BaseVideoView;

public final class VideoPreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final TextView again;

  @NonNull
  public final BaseVideoView baseVideo;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView sure;

  public VideoPreBinding(@NonNull FrameLayout rootView_, @NonNull TextView again,
      @NonNull BaseVideoView baseVideo, @NonNull ImageView placeImage, @NonNull FrameLayout rootView,
      @NonNull TextView sure) {
    this.rootView_ = rootView_;
    this.again = again;
    this.baseVideo = baseVideo;
    this.placeImage = placeImage;
    this.rootView = rootView;
    this.sure = sure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static VideoPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root's layout attributes can be resolved against it; attaching
    // is left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id names the view that failed; if
    // place_image is absent, again and base_video were found and the message shows place_image.
    missingId: {
      id = R.id.again;
      TextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.base_video;
      BaseVideoView baseVideo = rootView.findViewById(id);
      if (baseVideo == null) {
        break missingId;
      }

      id = R.id.place_image;
      ImageView placeImage = rootView.findViewById(id);
      if (placeImage == null) {
        break missingId;
      }

      // This cast is not guarded, so a root that is not a FrameLayout throws ClassCastException
      // rather than the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new VideoPreBinding((FrameLayout) rootView, again, baseVideo, placeImage, root, sure);
    }
    // Reports the resource name of the missing id, for example
    // "com.cyletor.rkkj:id/sure", not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
