/*
 * Binds the layout_add_minus layout: a LinearLayout root with an add ImageView, a count TextView
 * and a minus ImageView. The root is exposed twice, as rootView and as countLayout, so both fields
 * refer to the same object. bind looks up add, count and minus in order, casting the root between
 * the second and third lookup, and throws with the resource name of the first id that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LayoutAddMinusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView count;

  /**
   * Set from the root view itself in bind, not from a separate child lookup.
   */
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView minus;

  public LayoutAddMinusBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView count, @NonNull LinearLayout countLayout, @NonNull ImageView minus) {
    this.rootView = rootView;
    this.add = add;
    this.count = count;
    this.countLayout = countLayout;
    this.minus = minus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMinusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = com.cyletor.rkkj.R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      // Because this cast comes after the add and count lookups, a root of the wrong type with add
      // missing reports the missing id, while one with all ids present throws ClassCastException
      // here.
      LinearLayout countLayout = (LinearLayout) rootView;

      id = R.id.minus;
      ImageView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      return new LayoutAddMinusBinding((LinearLayout) rootView, add, count, countLayout, minus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
