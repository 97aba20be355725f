/*
 * Binds an item layout with three ImageViews, check, image and video, inside a FrameLayout root.
 * inflate builds the tree from layout_collection_item and hands it to bind. bind finds the three
 * children, fails with a named NullPointerException on the first one absent, and returns a binding
 * whose final fields can be read directly.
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

public final class LayoutCollectionItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView video;

  public LayoutCollectionItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView check,
      @NonNull ImageView image, @NonNull ImageView video) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static LayoutCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. Attaching, if
    // requested, is done separately just below.
    View root = inflater.inflate(R.layout.layout_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks check, then image, then video. A missing check stops the search before image and
    // video are looked up.
    missingId: {
      id = R.id.check;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = (ImageView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // Only reached with all three ImageViews present. A non-FrameLayout root throws
      // ClassCastException here.
      return new LayoutCollectionItemBinding((FrameLayout) rootView, check, image, video);
    }
    // Turns the saved id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
