/*
 * Inflates the doc_model_home layout and holds direct references to its ConstraintLayout root and
 * six child views, so callers reach them as fields instead of repeated lookups. Both inflate
 * overloads end in bind, which can also be used on a view inflated elsewhere. bind resolves every
 * id in a fixed order and either returns a fully filled instance or throws, so an instance built
 * by bind never holds a null field.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class DocModelHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CardView card0;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView eg;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView upload;

  /**
   * Assigns without checks; only bind verifies that each view exists.
   */
  public DocModelHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull CardView card0, @NonNull TextView desc, @NonNull TextView eg,
      @NonNull TextView title, @NonNull CardView upload) {
    this.rootView = rootView;
    this.bg = bg;
    this.card0 = card0;
    this.desc = desc;
    this.eg = eg;
    this.title = title;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent LayoutParams to be built from,
   * so the caller sizes the view when it is added later.
   */
  @NonNull
  public static DocModelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocModelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build LayoutParams from the XML while the
    // add happens below; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.doc_model_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocModelHomeBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card0;
      CardView card0 = rootView.findViewById(id);
      if (card0 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.eg;
      TextView eg = rootView.findViewById(id);
      if (eg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload;
      CardView upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DocModelHomeBinding((ConstraintLayout) rootView, bg, card0, desc, eg, title,
          upload);
    }
    // Only reached after a break, so id names the missing view, for example
    // "com.cyletor.rkkj:id/card0".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
