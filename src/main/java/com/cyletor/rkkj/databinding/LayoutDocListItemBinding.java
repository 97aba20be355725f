/*
 * Binds layout_doc_list_item: a ConstraintLayout root and seven children resolved by id in bind.
 * Either inflate overload first inflates the layout and then calls bind. The two fields rootView_
 * and rootView are both filled from the same cast root, so they always refer to one object, and
 * getRoot returns rootView_. The first child missing from the layout makes bind throw a
 * NullPointerException that names its id.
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

public final class LayoutDocListItemBinding implements ViewBinding {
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
   * This field is not looked up by id. It receives the same cast root as rootView_, so the two
   * fields are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public LayoutDocListItemBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView consult,
      @NonNull ImageView icon, @NonNull ImageView img, @NonNull TextView ly,
      @NonNull TextView name, @NonNull TextView price, @NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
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
    // rootView_ is the reference that ViewBinding callers receive, and it is identical to
    // rootView.
    return rootView_;
  }

  @NonNull
  public static LayoutDocListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_doc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. With both price and title absent, id is
    // R.id.price when the break runs, because title is never reached.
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

      // The root is cast before the title lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException even when title is missing. This one reference fills both root
      // constructor arguments.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new LayoutDocListItemBinding(layout, consult, icon, img, ly, name,
          price, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
