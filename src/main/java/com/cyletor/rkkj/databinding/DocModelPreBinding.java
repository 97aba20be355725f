/*
 * Inflates doc_model_pre and binds its ConstraintLayout root to ten child views: seven TextViews,
 * two views typed only as View, and a LinearLayout. inflate always hands the fresh view to bind.
 * bind resolves the ten ids one by one in declaration order and stops at the first that is absent,
 * throwing with that id's resource name instead of returning a partial binding.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class DocModelPreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView edit;

  /**
   * Typed as View, so the layout may use any view class for this id without breaking the cast in
   * bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView riskFactor;

  @NonNull
  public final TextView riskFactorTitle;

  @NonNull
  public final LinearLayout stageList;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public DocModelPreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView edit,
      @NonNull View line, @NonNull View lineHeader, @NonNull TextView name,
      @NonNull TextView nameTitle, @NonNull TextView riskFactor, @NonNull TextView riskFactorTitle,
      @NonNull LinearLayout stageList, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.edit = edit;
    this.line = line;
    this.lineHeader = lineHeader;
    this.name = name;
    this.nameTitle = nameTitle;
    this.riskFactor = riskFactor;
    this.riskFactorTitle = riskFactorTitle;
    this.stageList = stageList;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocModelPreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have no parent LayoutParams until the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocModelPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams while attach stays false; attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.doc_model_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocModelPreBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // Only nullness is checked for these View-typed lookups; typed ones such as stage_list also
      // throw ClassCastException if the found view has a different class.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineHeader;
      View lineHeader = rootView.findViewById(id);
      if (lineHeader == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Example: if edit, line, lineHeader and name resolve but name_title does not, the block
      // breaks here with id set to R.id.name_title and the remaining ids are never looked up.
      id = R.id.name_title;
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.riskFactor;
      TextView riskFactor = rootView.findViewById(id);
      if (riskFactor == null) {
        break missingId;
      }

      id = R.id.riskFactorTitle;
      TextView riskFactorTitle = rootView.findViewById(id);
      if (riskFactorTitle == null) {
        break missingId;
      }

      id = R.id.stage_list;
      LinearLayout stageList = rootView.findViewById(id);
      if (stageList == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups; the root must be a ConstraintLayout or the cast
      // throws.
      return new DocModelPreBinding((ConstraintLayout) rootView, edit, line, lineHeader, name,
          nameTitle, riskFactor, riskFactorTitle, stageList, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
