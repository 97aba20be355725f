/*
 * Binds the collect_foot layout, a LinearLayout root holding an EditText under the crop_name id.
 * inflate builds the tree, and bind returns a binding holding it, or throws a NullPointerException
 * naming crop_name when that id is absent.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class CollectFootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child bound; any other views in the layout can be reached only through getRoot.
   */
  @NonNull
  public final EditText cropName;

  public CollectFootBinding(@NonNull LinearLayout rootView, @NonNull EditText cropName) {
    this.rootView = rootView;
    this.cropName = cropName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the value bound as the layout root; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.collect_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectFootBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path is reached only when crop_name is missing.
    missingId: {
      id = R.id.crop_name;
      EditText cropName = (EditText) rootView.findViewById(id);
      if (cropName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new CollectFootBinding((LinearLayout) rootView, cropName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
