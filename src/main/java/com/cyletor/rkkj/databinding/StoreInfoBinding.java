/*
 * Binds the store_info layout: a LinearLayout root with a CameraPhotoRK, two RkInput fields name
 * and phone, a commit TextView, and a location TextView alongside locationLayout. inflate produces
 * the root, and bind resolves the six children by id in a fixed order, stopping at the first one
 * absent and reporting its resource name through a NullPointerException. The binding keeps only
 * final references, so it reflects the tree passed to bind and nothing else.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.CameraPhotoRK;
import com.cyletor.rkkj.custom.RkInput;

public final class StoreInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CameraPhotoRK cameraPhoto;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RkInput name;

  @NonNull
  public final RkInput phone;

  /**
   * No null checks are made here; bind is the path that guarantees every argument was found.
   */
  public StoreInfoBinding(@NonNull LinearLayout rootView, @NonNull CameraPhotoRK cameraPhoto,
      @NonNull TextView commit, @NonNull TextView location, @NonNull LinearLayout locationLayout,
      @NonNull RkInput name, @NonNull RkInput phone) {
    this.rootView = rootView;
    this.cameraPhoto = cameraPhoto;
    this.commit = commit;
    this.location = location;
    this.locationLayout = locationLayout;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the other bindings: attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent; for example, with both
      // commit and phone missing, only commit is named.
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

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.name;
      // name and phone are typed as RkInput, so a view with that id of another class fails the
      // assignment with ClassCastException rather than the null check.
      RkInput name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      RkInput phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new StoreInfoBinding((LinearLayout) rootView, cameraPhoto, commit, location,
          locationLayout, name, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
