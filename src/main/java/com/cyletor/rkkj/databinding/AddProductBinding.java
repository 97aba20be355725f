/*
 * Binds the add_product form layout: a MyLinearLayoutFitsSystemWindows root holding the app's
 * CameraPhotoRK, RkInput, RkSelector and ProductTypeLayout widgets, an EditText for the active
 * ingredient, commit and delete TextViews and a toolbar title. Both inflate overloads lead to
 * bind, which resolves the eight children in declaration order and throws a NullPointerException
 * with the first missing id's resource name. Each view is found by id and assigned to its declared
 * type, so the classes in the layout must match these field types.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.CameraPhotoRK;
import com.cyletor.rkkj.custom.MyLinearLayoutFitsSystemWindows;
import com.cyletor.rkkj.custom.ProductTypeLayout;
import com.cyletor.rkkj.custom.RkInput;
import com.cyletor.rkkj.custom.RkSelector;

public final class AddProductBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutFitsSystemWindows rootView;

  @NonNull
  public final EditText activeIngredient;

  @NonNull
  public final CameraPhotoRK cameraPhoto;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView delete;

  /**
   * Typed as the custom RkInput, unlike activeIngredient, which is a plain EditText.
   */
  @NonNull
  public final RkInput name;

  @NonNull
  public final RkSelector sorts;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ProductTypeLayout type;

  public AddProductBinding(@NonNull MyLinearLayoutFitsSystemWindows rootView,
      @NonNull EditText activeIngredient, @NonNull CameraPhotoRK cameraPhoto,
      @NonNull TextView commit, @NonNull TextView delete, @NonNull RkInput name,
      @NonNull RkSelector sorts, @NonNull TextView toolbarTitle,
      @NonNull ProductTypeLayout type) {
    this.rootView = rootView;
    this.activeIngredient = activeIngredient;
    this.cameraPhoto = cameraPhoto;
    this.commit = commit;
    this.delete = delete;
    this.name = name;
    this.sorts = sorts;
    this.toolbarTitle = toolbarTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public MyLinearLayoutFitsSystemWindows getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; the attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.active_ingredient;
      EditText activeIngredient = rootView.findViewById(id);
      if (activeIngredient == null) {
        break missingId;
      }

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

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      // As with the other custom widgets, a view with this id but a different class fails with a
      // ClassCastException at this assignment rather than with the missing-view error.
      RkInput name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sorts;
      RkSelector sorts = rootView.findViewById(id);
      if (sorts == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.type;
      ProductTypeLayout type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Only reached when all eight ids resolved; the root cast fails with a ClassCastException if
      // the layout root is another class.
      return new AddProductBinding((MyLinearLayoutFitsSystemWindows) rootView, activeIngredient,
          cameraPhoto, commit, delete, name, sorts, toolbarTitle, type);
    }
    // For example, a layout lacking both sorts and type reports sorts, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
