/*
 * Binds the layout_add_already_product layout, a ConstraintLayout with a description TextView, an
 * ImageView and a name TextView. Either inflate overload builds the tree and defers to bind, which
 * resolves desc, image and name in that order and throws NullPointerException naming the first id
 * not found, so bind returns no binding with a null view.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LayoutAddAlreadyProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  public LayoutAddAlreadyProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddAlreadyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddAlreadyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_already_product, parent, false);
    if (attachToParent) {
      // Adds the view only after inflation, so the view handed to bind is the layout root rather
      // than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddAlreadyProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // Written with the full package, this is the app's R already imported above, so it resolves
      // the same id as R.id.image would.
      id = com.cyletor.rkkj.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups succeed.
      return new LayoutAddAlreadyProductBinding((ConstraintLayout) rootView, desc, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
