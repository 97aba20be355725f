/*
 * Binds the fragment_image layout: a FrameLayout root holding an ImageView (imageGif), a
 * SubsamplingScaleImageView and a ProgressBar. bind looks up image_gif, image_view and progress in
 * that order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final ProgressBar progress;

  public FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageGif,
      @NonNull SubsamplingScaleImageView imageView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imageGif = imageGif;
    this.imageView = imageView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_gif;
      ImageView imageGif = (ImageView) rootView.findViewById(id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The cast requires the view under this ID to be a SubsamplingScaleImageView. A plain
      // ImageView here would throw ClassCastException.
      SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root is cast, not looked up.
      return new FragmentImageBinding((FrameLayout) rootView, imageGif, imageView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
