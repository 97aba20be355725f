/*
 * Binds pets_mark_point, a LinearLayout root with an ImageView under icon and a TextView under
 * store_mark. Inflate builds the tree and always goes through bind. Bind searches both ids in turn
 * and returns an instance only when both are present, so the fields are never null after a
 * successful bind.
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
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * Binding for pets_mark_point: icon, store_mark.
 */
public final class PetsMarkPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView storeMark;

  /**
   * This does no checking of its own, so only instances made through bind are sure to hold views
   * from the same tree.
   */
  public PetsMarkPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView storeMark) {
    this.rootView = rootView;
    this.icon = icon;
    this.storeMark = storeMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetsMarkPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetsMarkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets proper layout params. Attaching is deferred to the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.pets_mark_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetsMarkPointBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // If store_mark is missing but icon is found, id ends as R.id.store_mark, and that is the name
    // reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.store_mark;
      TextView storeMark = rootView.findViewById(id);
      if (storeMark == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException when the root is not a LinearLayout, even if
      // both views were found.
      return new PetsMarkPointBinding((LinearLayout) rootView, icon, storeMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
