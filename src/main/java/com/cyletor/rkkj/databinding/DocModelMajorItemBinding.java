/*
 * Inflates doc_model_major_item and binds its ConstraintLayout root plus three TextViews, name, no
 * and status; bind finds each in that order and either returns a complete instance or throws
 * naming the first one missing.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class DocModelMajorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView status;

  public DocModelMajorItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView no, @NonNull TextView status) {
    this.rootView = rootView;
    this.name = name;
    this.no = no;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocModelMajorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_* attributes on the root get no parent LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocModelMajorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually afterwards rather than by the inflater, so attachToParent true
    // with a null parent ends in NullPointerException from addView.
    View root = inflater.inflate(R.layout.doc_model_major_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocModelMajorItemBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so a nested view with id no is
      // found as well as a direct child.
      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new DocModelMajorItemBinding((ConstraintLayout) rootView, name, no, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
