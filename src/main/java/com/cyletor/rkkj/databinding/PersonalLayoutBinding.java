/*
 * Binds personal_layout, a LinearLayout root with one required FrameLayout under the id fv.
 * Inflate creates the tree and bind resolves fv. Bind either returns an instance or throws
 * NullPointerException naming the missing id.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * Binding for personal_layout: fv.
 */
public final class PersonalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fv;

  public PersonalLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fv) {
    this.rootView = rootView;
    this.fv = fv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against. The
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params here, and addView below does the attaching, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.personal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // With only one lookup, reaching the code after this block always means fv was not found.
    missingId: {
      id = R.id.fv;
      FrameLayout fv = rootView.findViewById(id);
      if (fv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top-level view type throws
      // ClassCastException instead of the missing-view error.
      return new PersonalLayoutBinding((LinearLayout) rootView, fv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
