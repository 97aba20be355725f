/*
 * Holds typed references into a map layout: a FrameLayout root, a GDMapView under id map and an
 * ImageView under id my_location. inflate creates the tree and passes it to bind. bind resolves
 * the two children by id and throws, naming the id, when one is missing.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.custom.GDMapView;

public final class MapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GDMapView map;

  @NonNull
  public final ImageView myLocation;

  public MapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull GDMapView map, @NonNull ImageView myLocation) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.map = map;
    this.myLocation = myLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; a true attachToParent calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any id is set, so a root that is not a FrameLayout throws
      // ClassCastException before any lookup.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.map;
      GDMapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      // rootView and frameLayout receive the same object.
      return new MapBinding((FrameLayout) rootView, frameLayout, map, myLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
