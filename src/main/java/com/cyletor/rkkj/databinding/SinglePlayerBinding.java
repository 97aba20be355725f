/*
 * Gives typed access to the single_player layout, which has a FrameLayout root, a BaseVideoView
 * and a placeholder ImageView. inflate builds the tree and passes it to bind. bind finds the two
 * children by id or throws a NullPointerException naming the first one missing. The root
 * FrameLayout is exposed through two fields that bind fills with the same object.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.kk.taurus.playerbase.widget.BaseVideoView;

public final class SinglePlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final BaseVideoView baseVideo;

  @NonNull
  public final ImageView placeImage;

  /**
   * When built by bind, this refers to the same FrameLayout as rootView_, because bind passes the
   * cast root for both arguments. getRoot returns rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  public SinglePlayerBinding(@NonNull FrameLayout rootView_, @NonNull BaseVideoView baseVideo,
      @NonNull ImageView placeImage, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.baseVideo = baseVideo;
    this.placeImage = placeImage;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SinglePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand when asked, so bind always receives the
    // layout root. A true flag with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.single_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.baseVideo;
      BaseVideoView baseVideo = rootView.findViewById(id);
      if (baseVideo == null) {
        break missingId;
      }

      id = R.id.place_image;
      ImageView placeImage = rootView.findViewById(id);
      if (placeImage == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would throw a ClassCastException.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new SinglePlayerBinding(rootView_, baseVideo, placeImage, rootView_);
    }
    // id is the id from the lookup that failed, converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
