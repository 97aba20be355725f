/*
 * Gives typed access to the select_popup layout: a LinearLayout root holding a title, an others
 * text view and a RecyclerView. Both inflate overloads end in bind, which looks the children up in
 * the order others, recyclerView, title, and the first one absent aborts with an exception naming
 * its id.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class SelectPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView others;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public SelectPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView others,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.others = others;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params are applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, shapes layout params, and addView runs
    // only if attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPopupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.others;
      TextView others = rootView.findViewById(id);
      if (others == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root other than a LinearLayout fails the
      // cast.
      return new SelectPopupBinding((LinearLayout) rootView, others, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
