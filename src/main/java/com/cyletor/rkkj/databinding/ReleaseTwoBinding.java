/*
 * Binds the release_two layout: a LinearLayout root holding one CameraPhotoRK view. inflate passes
 * the new tree to bind. bind requires that single id and throws a NullPointerException naming it
 * if it is absent.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.CameraPhotoRK;

public final class ReleaseTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CameraPhotoRK recyclerView;

  public ReleaseTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CameraPhotoRK recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches via addView when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.release_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // There is only one required view, so any failure message names id/recyclerView.
      id = R.id.recyclerView;
      CameraPhotoRK recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs after the lookup. A non-LinearLayout root with the child present fails
      // here with ClassCastException.
      return new ReleaseTwoBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
