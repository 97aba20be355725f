/*
 * Binds the views of the map_pets_frag layout to typed final fields, so callers do not have to
 * look them up again. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind resolves seven child ids in a fixed order and returns a binding holding all
 * of them, or throws with the name of the first id it could not find. An instance keeps only these
 * references, and getRoot returns the same CoordinatorLayout that bind received.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.MaxHeightRecyclerView;

public final class MapPetsFragBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton disease;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The lookup's result is cast to the project's MaxHeightRecyclerView when it is assigned, so the
   * layout must declare that class under the recyclerView id, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RadioButton worm;

  public MapPetsFragBinding(@NonNull CoordinatorLayout rootView, @NonNull RadioButton all,
      @NonNull RadioButton disease, @NonNull RadioGroup radioGroup,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull RadioButton worm) {
    this.rootView = rootView;
    this.all = all;
    this.disease = disease;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.worm = worm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPetsFragBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root that is not attached and has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPetsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout params from
    // the parent while still returning the layout's own root, which bind needs; passing true would
    // return the parent instead, so attaching is done by hand just after.
    View root = inflater.inflate(R.layout.map_pets_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPetsFragBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A label and a local variable live in separate namespaces in Java, so the String declared
    // after the block can reuse the name missingId.
    missingId: {
      // The lookups run in this order: if both disease and worm were missing, id would still hold
      // R.id.disease when the block exits, and only disease would be named.
      id = R.id.all;
      RadioButton all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.disease;
      RadioButton disease = rootView.findViewById(id);
      if (disease == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.worm;
      RadioButton worm = rootView.findViewById(id);
      if (worm == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CoordinatorLayout; any other root type
      // throws ClassCastException here, but only after all seven lookups have succeeded.
      return new MapPetsFragBinding((CoordinatorLayout) rootView, all, disease, radioGroup,
          recyclerView, toolbar, toolbarTitle, worm);
    }
    // On every break, id still holds the value of the failed lookup, and getResourceName turns
    // that number into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
