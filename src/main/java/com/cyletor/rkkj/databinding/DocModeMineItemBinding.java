/*
 * Binds the "mine" item layout of a document mode list: a ConstraintLayout root with text views
 * for desc, name, source and type, an ImageView and a plain View named right. inflate builds the
 * tree and hands it to bind, which looks up each child by id in a fixed order. bind throws an
 * exception naming the first id that cannot be found.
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

public final class DocModeMineItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Bound as a plain View, so any view class carrying this id satisfies bind, and callers need a
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View right;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView type;

  public DocModeMineItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull TextView name, @NonNull View right,
      @NonNull TextView source, @NonNull TextView type) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.name = name;
    this.right = right;
    this.source = source;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocModeMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocModeMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.doc_mode_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocModeMineItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right;
      View right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DocModeMineItemBinding((ConstraintLayout) rootView, desc, image, name, right,
          source, type);
    }
    // id still holds the lookup that failed. For example, with desc, image and name present but
    // right absent, id is R.id.right and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
