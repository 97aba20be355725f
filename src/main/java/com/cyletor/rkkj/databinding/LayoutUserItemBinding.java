/*
 * Binds a user list item: inflates layout_user_item or wraps an inflated root, finds the avatar
 * image and the name, phone and range text views by id, and keeps them with the ConstraintLayout
 * root in public final fields. Each inflate overload ends in bind, which checks the four lookups
 * in order and stops at the first one that is missing.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutUserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView range;

  public LayoutUserItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView range) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.phone = phone;
    this.range = range;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the item root rather than parent. The addView
    // below does the attaching, and parent must not be null when that is asked for.
    View root = inflater.inflate(R.layout.layout_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserItemBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A null from any lookup breaks to the throw below with id still set. For example, a missing
    // phone leaves id at R.id.phone, and range is never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = rootView.findViewById(id);
      if (range == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutUserItemBinding((ConstraintLayout) rootView, avatar, name, phone, range);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
