/*
 * Binds the views of the camera_video_act layout to typed final fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds sixteen child views by id, casts each one to its declared type and passes them,
 * with the root, into the constructor. A binding only holds references to views of one inflated
 * tree, set once and never reassigned. If a required id is absent, bind stops at the first one and
 * throws a NullPointerException naming it, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.otaliastudios.cameraview.CameraView;

public final class CameraVideoActBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts whatever view it receives to ConstraintLayout, so
   * a root of another class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final TextView albumDesc;

  @NonNull
  public final LinearLayout albumLayout;

  @NonNull
  public final View bg;

  /**
   * Typed as the cameraview library's CameraView, so the layout must declare that class under the
   * camera id, or the cast in bind fails.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final LinearLayout collectTips;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView count3;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final TextView flashDesc;

  @NonNull
  public final LinearLayout flashLayout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final TextView tips;

  @NonNull
  public final View viewBlack;

  /**
   * Stores the given views as they are, with no checks. bind is the path that ensures each one is
   * non-null and comes from the same tree.
   */
  public CameraVideoActBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView album,
      @NonNull TextView albumDesc, @NonNull LinearLayout albumLayout, @NonNull View bg,
      @NonNull CameraView camera, @NonNull LinearLayout collectTips, @NonNull TextView count,
      @NonNull TextView count2, @NonNull TextView count3, @NonNull ImageView flash,
      @NonNull TextView flashDesc, @NonNull LinearLayout flashLayout,
      @NonNull LinearLayout llContainer, @NonNull ImageView takePhoto, @NonNull TextView tips,
      @NonNull View viewBlack) {
    this.rootView = rootView;
    this.album = album;
    this.albumDesc = albumDesc;
    this.albumLayout = albumLayout;
    this.bg = bg;
    this.camera = camera;
    this.collectTips = collectTips;
    this.count = count;
    this.count2 = count2;
    this.count3 = count3;
    this.flash = flash;
    this.flashDesc = flashDesc;
    this.flashLayout = flashLayout;
    this.llContainer = llContainer;
    this.takePhoto = takePhoto;
    this.tips = tips;
    this.viewBlack = viewBlack;
  }

  /**
   * Returns the same object bind received, which is the view to put on screen or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static CameraVideoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static CameraVideoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout
    // params. The root is then added by hand, which keeps the value handed to bind the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.camera_video_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraVideoActBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, so reaching its return means all
    // sixteen views were found. Lookups run in field order: if album is found but album_desc is
    // not, the exception names album_desc and the later ids are never searched.
    missingId: {
      id = R.id.album;
      ImageView album = (ImageView) rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.album_desc;
      TextView albumDesc = (TextView) rootView.findViewById(id);
      if (albumDesc == null) {
        break missingId;
      }

      id = R.id.album_layout;
      LinearLayout albumLayout = (LinearLayout) rootView.findViewById(id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      // bg stays a plain View, so no cast is applied and any view class under this id is accepted.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = (CameraView) rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.collect_tips;
      LinearLayout collectTips = (LinearLayout) rootView.findViewById(id);
      if (collectTips == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count2;
      TextView count2 = (TextView) rootView.findViewById(id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count3;
      TextView count3 = (TextView) rootView.findViewById(id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = (ImageView) rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.flash_desc;
      TextView flashDesc = (TextView) rootView.findViewById(id);
      if (flashDesc == null) {
        break missingId;
      }

      id = R.id.flash_layout;
      LinearLayout flashLayout = (LinearLayout) rootView.findViewById(id);
      if (flashLayout == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = (ImageView) rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.view_black;
      View viewBlack = rootView.findViewById(id);
      if (viewBlack == null) {
        break missingId;
      }

      // A view present under the right id but of another class raises ClassCastException at its
      // cast, not the missing-id error below.
      return new CameraVideoActBinding((ConstraintLayout) rootView, album, albumDesc, albumLayout,
          bg, camera, collectTips, count, count2, count3, flash, flashDesc, flashLayout, llContainer,
          takePhoto, tips, viewBlack);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
