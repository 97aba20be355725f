/*
 * Binds release_one: a LinearLayout root with an EditText comment, a TextView crop and a
 * LinearLayout selectCrop. inflate creates the tree, and bind resolves the three ids in order,
 * throwing for the first one missing.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class ReleaseOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * comment is an EditText here, while record_detail binds the same id as a TextView. Each binding
   * searches only its own root.
   */
  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView crop;

  @NonNull
  public final LinearLayout selectCrop;

  public ReleaseOneBinding(@NonNull LinearLayout rootView, @NonNull EditText comment,
      @NonNull TextView crop, @NonNull LinearLayout selectCrop) {
    this.rootView = rootView;
    this.comment = comment;
    this.crop = crop;
    this.selectCrop = selectCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.release_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseOneBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // If comment is present but crop is not, the block exits with id equal to R.id.crop. The
    // message then names crop, and select_crop is never looked up.
    missingId: {
      id = R.id.comment;
      EditText comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.crop;
      TextView crop = rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.select_crop;
      LinearLayout selectCrop = rootView.findViewById(id);
      if (selectCrop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new ReleaseOneBinding((LinearLayout) rootView, comment, crop, selectCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
