/*
 * Binds a layout whose only bound view is its LinearLayout root; no child is looked up, so bind
 * just checks the root and casts it.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class DocModelEgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DocModelEgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocModelEgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocModelEgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is added below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.doc_model_eg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocModelEgBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception whose message is "rootView"; a root that is not a
    // LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DocModelEgBinding((LinearLayout) rootView);
  }
}
