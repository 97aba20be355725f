/*
 * Binds the collection screen layout: a FrameLayout root whose six named children include a
 * CameraPhotoRK view, an EditText named name, a LinearLayout named selectCrop and text views for
 * commit, count and cropName. inflate builds the tree from layout_collection_activity and always
 * routes it through bind. bind resolves each child once into a final field, so the fields never
 * change after construction.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.CameraPhotoRK;

public final class LayoutCollectionActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CameraPhotoRK cameraPhoto;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView cropName;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout selectCrop;

  public LayoutCollectionActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CameraPhotoRK cameraPhoto, @NonNull TextView commit, @NonNull TextView count,
      @NonNull TextView cropName, @NonNull EditText name, @NonNull LinearLayout selectCrop) {
    this.rootView = rootView;
    this.cameraPhoto = cameraPhoto;
    this.commit = commit;
    this.count = count;
    this.cropName = cropName;
    this.name = name;
    this.selectCrop = selectCrop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which bind
    // requires. The parent still supplies layout parameters when present.
    View root = inflater.inflate(R.layout.layout_collection_activity, parent, false);
    // A true value needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order runs from camera_photo to select_crop. The first child found missing ends the
    // block, and later children are not checked.
    missingId: {
      id = R.id.camera_photo;
      CameraPhotoRK cameraPhoto = (CameraPhotoRK) rootView.findViewById(id);
      if (cameraPhoto == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = (TextView) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.crop_name;
      TextView cropName = (TextView) rootView.findViewById(id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.name;
      // The cast requires the name id to be on an EditText. A plain TextView there throws
      // ClassCastException instead of the missing-view error.
      EditText name = (EditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_crop;
      LinearLayout selectCrop = (LinearLayout) rootView.findViewById(id);
      if (selectCrop == null) {
        break missingId;
      }

      // All six children were found. The root must be a FrameLayout or this cast throws.
      return new LayoutCollectionActivityBinding((FrameLayout) rootView, cameraPhoto, commit, count,
          cropName, name, selectCrop);
    }
    // Converts the last attempted id into its resource name so the exception names the absent
    // child rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
