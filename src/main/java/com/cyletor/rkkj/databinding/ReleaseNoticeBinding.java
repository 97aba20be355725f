/*
 * Binds release_notice: a LinearLayout root holding the project's CameraPhotoRK view, an EditText,
 * the count and countMax TextViews, a commit TextView and a selectLayout LinearLayout. Callers go
 * through inflate or bind. bind fills all six child fields before returning, so a binding it
 * returns has no null field.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.CameraPhotoRK;

public final class ReleaseNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CameraPhotoRK cameraPhoto;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countMax;

  @NonNull
  public final LinearLayout selectLayout;

  public ReleaseNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull CameraPhotoRK cameraPhoto, @NonNull TextView commit, @NonNull EditText content,
      @NonNull TextView count, @NonNull TextView countMax, @NonNull LinearLayout selectLayout) {
    this.rootView = rootView;
    this.cameraPhoto = cameraPhoto;
    this.commit = commit;
    this.content = content;
    this.count = count;
    this.countMax = countMax;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind needs for
    // its cast. Attaching to the parent happens separately below.
    View root = inflater.inflate(R.layout.release_notice, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseNoticeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups run in the order camera_photo, commit, content, count, count_max, select_layout. The
    // first missing id ends the block with id naming it. For example, a missing count leaves
    // count_max and select_layout unchecked.
    missingId: {
      id = R.id.camera_photo;
      CameraPhotoRK cameraPhoto = rootView.findViewById(id);
      if (cameraPhoto == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_max;
      TextView countMax = rootView.findViewById(id);
      if (countMax == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new ReleaseNoticeBinding((LinearLayout) rootView, cameraPhoto, commit, content, count,
          countMax, selectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
