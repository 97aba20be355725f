/*
 * Binds the supply_act layout: a LinearLayout root with a CameraPhotoRK, a commit TextView, desc
 * and slogan EditTexts, a NestedScrollView held in recyclerView, and a title TextView. bind looks
 * up five children by id, takes smartRefresh from the root itself, and returns the binding only
 * when every lookup succeeded; otherwise it throws NullPointerException naming the first absent
 * id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.CameraPhotoRK;

public final class SupplyActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CameraPhotoRK cameraPhoto;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText desc;

  /**
   * Holds the NestedScrollView found under R.id.recycler_view; it has no adapter, so list-style
   * calls do not apply to it.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final EditText slogan;

  /**
   * Same object as rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout smartRefresh;

  @NonNull
  public final TextView toolbarTitle;

  public SupplyActBinding(@NonNull LinearLayout rootView, @NonNull CameraPhotoRK cameraPhoto,
      @NonNull TextView commit, @NonNull EditText desc, @NonNull NestedScrollView recyclerView,
      @NonNull EditText slogan, @NonNull LinearLayout smartRefresh,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cameraPhoto = cameraPhoto;
    this.commit = commit;
    this.desc = desc;
    this.recyclerView = recyclerView;
    this.slogan = slogan;
    this.smartRefresh = smartRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplyActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it after inflation.
    View root = inflater.inflate(R.layout.supply_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplyActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.desc;
      EditText desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // The declared type must match the layout: a view under recycler_view of another class fails
      // the assignment with ClassCastException, not the null check.
      id = R.id.recycler_view;
      NestedScrollView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slogan;
      EditText slogan = rootView.findViewById(id);
      if (slogan == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break; id stays R.id.slogan until toolbar_title is tried next.
      LinearLayout smartRefresh = (LinearLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new SupplyActBinding((LinearLayout) rootView, cameraPhoto, commit, desc, recyclerView,
          slogan, smartRefresh, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
