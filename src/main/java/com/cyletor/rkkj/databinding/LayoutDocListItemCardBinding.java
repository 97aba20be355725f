/*
 * Binds layout_doc_list_item_card, which exposes the same seven id-bound children and the same
 * pair of root fields as the list-item binding. Either inflate overload inflates the card layout
 * and passes its root to bind. bind finds each child by id in order, casts the root once, and
 * passes that reference for both rootView_ and rootView. A missing child ends bind with a
 * NullPointerException naming the first absent id.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LayoutDocListItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final TextView consult;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView ly;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * This field holds the same object as rootView_, because bind passes one reference into both
   * parameters; it is never found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public LayoutDocListItemCardBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView consult, @NonNull ImageView icon, @NonNull ImageView img,
      @NonNull TextView ly, @NonNull TextView name, @NonNull TextView price,
      @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.consult = consult;
    this.icon = icon;
    this.img = img;
    this.ly = ly;
    this.name = name;
    this.price = price;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The reference returned here is the same view that rootView holds.
    return rootView_;
  }

  @NonNull
  public static LayoutDocListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_doc_list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocListItemCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is recorded before its lookup, so when the break runs, id names the child that was
    // not found. For example, a missing img leaves id at R.id.img, and ly, name, price and title
    // are not searched.
    missingId: {
      id = R.id.consult;
      TextView consult = rootView.findViewById(R.id.consult);
      if (consult == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.ly;
      TextView ly = rootView.findViewById(R.id.ly);
      if (ly == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      // The cast happens between the price and title lookups, so a wrong root type raises
      // ClassCastException before a missing title could be reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new LayoutDocListItemCardBinding(layout, consult, icon, img, ly,
          name, price, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
