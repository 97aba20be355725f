/*
 * Gives typed access to the views of the select_location_rigid_item layout: two text views and a
 * radio button under a ConstraintLayout root. Inflating goes through bind, which resolves each id
 * and builds the immutable instance, or throws naming the first id it could not find.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class SelectLocationRigidItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radio;

  public SelectLocationRigidItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distance, @NonNull TextView name, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.distance = distance;
    this.name = name;
    this.radio = radio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationRigidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationRigidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout params apply while leaving
    // attachment to the addView call, which is why a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.select_location_rigid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationRigidItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      // All three lookups succeeded; the root itself must be a ConstraintLayout or the cast
      // throws.
      return new SelectLocationRigidItemBinding((ConstraintLayout) rootView, distance, name, radio);
    }
    // id is the last value assigned before the break, for example R.id.radio if distance and name
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
