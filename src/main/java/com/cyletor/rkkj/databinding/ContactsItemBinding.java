/*
 * Binds the contacts_item layout, a LinearLayout root holding five TextViews (name, nickName,
 * side, status, title), to typed fields. inflate creates the tree and bind resolves the five
 * children in that order. bind returns a binding only when all five are present; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class ContactsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView side;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * All five child parameters are TextViews, so arguments passed in the wrong order compile but
   * bind the wrong views.
   */
  public ContactsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView nickName, @NonNull TextView side, @NonNull TextView status,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.name = name;
    this.nickName = nickName;
    this.side = side;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.contacts_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only absence is detected here: because every child is a TextView, an id that points at the
    // wrong TextView still binds without error.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.side;
      TextView side = rootView.findViewById(id);
      if (side == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast runs last and throws ClassCastException if the root is not a LinearLayout.
      return new ContactsItemBinding((LinearLayout) rootView, name, nickName, side, status, title);
    }
    // For example, if status is absent, name, nickName and side were already found, title is never
    // checked, and the message names the status id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
