/*
 * Gives typed access to the views of the select_location layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate the layout and hand its root to bind, which
 * finds the seven child views by id and passes them to the constructor. Fields are final and set
 * once, so an instance stays tied to the tree it was built from. A layout missing any required id
 * makes bind throw rather than return a partial binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class SelectLocationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView search;

  public SelectLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView delete, @NonNull Guideline guideline,
      @NonNull ImageView location, @NonNull ImageView myLocation,
      @NonNull RecyclerView recyclerView, @NonNull TextView search) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.delete = delete;
    this.guideline = guideline;
    this.location = location;
    this.myLocation = myLocation;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater is told not to attach, and addView
    // below attaches when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, even
      // after every child id was found.
      return new SelectLocationBinding((CoordinatorLayout) rootView, bottomSheet, delete, guideline,
          location, myLocation, recyclerView, search);
    }
    // Reached only by a break, with id holding the failed lookup; for example, if bottomSheet,
    // delete and guideline were found but location was not, id is R.id.location and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
