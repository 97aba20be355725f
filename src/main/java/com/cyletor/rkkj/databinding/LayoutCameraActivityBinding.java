/*
 * Binds the camera screen layout: a ConstraintLayout root with ten named children, among them a
 * CameraView, a MyToolBar, a Guideline and several image and text views. inflate builds the tree
 * from layout_camera_activity and always passes it through bind. bind resolves each child by id
 * once and stores it in a final field, so holders of this object reach every view without further
 * searches. Construction fails fast: if any child is absent, no binding is returned and a
 * NullPointerException naming that id is thrown instead.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.MyToolBar;
import com.otaliastudios.cameraview.CameraView;

public final class LayoutCameraActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout album;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final LinearLayout cameraTip;

  @NonNull
  public final TextView cameraTipText;

  @NonNull
  public final ImageView flicker;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Declared as a plain View, so bind assigns it without any cast and any view type under top_bg
   * is accepted.
   */
  @NonNull
  public final View topBg;

  /**
   * Stores the given views as they are without checking them. Only bind guarantees that each one
   * was actually found.
   */
  public LayoutCameraActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout album, @NonNull CameraView camera, @NonNull LinearLayout cameraTip,
      @NonNull TextView cameraTipText, @NonNull ImageView flicker, @NonNull Guideline guideline,
      @NonNull ImageView takePhoto, @NonNull MyToolBar toolbar, @NonNull TextView toolbarTitle,
      @NonNull View topBg) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.cameraTip = cameraTip;
    this.cameraTipText = cameraTipText;
    this.flicker = flicker;
    this.guideline = guideline;
    this.takePhoto = takePhoto;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, which bind needs,
    // rather than the parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_camera_activity, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order from album to top_bg. The first null breaks out, and only that
    // id is reported even if later ones are missing too.
    missingId: {
      id = R.id.album;
      LinearLayout album = (LinearLayout) rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.camera;
      // The cast assumes the camera id sits on a CameraView. Any other view type raises
      // ClassCastException here rather than the missing-view error.
      CameraView camera = (CameraView) rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_tip;
      LinearLayout cameraTip = (LinearLayout) rootView.findViewById(id);
      if (cameraTip == null) {
        break missingId;
      }

      id = R.id.camera_tip_text;
      TextView cameraTipText = (TextView) rootView.findViewById(id);
      if (cameraTipText == null) {
        break missingId;
      }

      id = R.id.flicker;
      ImageView flicker = (ImageView) rootView.findViewById(id);
      if (flicker == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = (ImageView) rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = (MyToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must itself be a ConstraintLayout or
      // this cast throws.
      return new LayoutCameraActivityBinding((ConstraintLayout) rootView, album, camera, cameraTip,
          cameraTipText, flicker, guideline, takePhoto, toolbar, toolbarTitle, topBg);
    }
    // getResourceName turns the saved integer id into its qualified resource name. For example, a
    // missing camera_tip child yields a message ending in id/camera_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
