/*
 * Binds the conversation_item layout, a ConstraintLayout root, to an avatar ImageView, a redPoint
 * BadgeView and four TextViews (ext, nickName, text, time). The inflate overloads build the tree
 * and pass its root to bind. bind resolves the six children in field order and returns the binding
 * only when every one is found; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.cyletor.rkkj.custom.BadgeView;

public final class ConversationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView ext;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final BadgeView redPoint;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * Four of the child parameters are TextViews, so swapping ext, nickName, text or time compiles
   * but binds the wrong views.
   */
  public ConversationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView ext, @NonNull TextView nickName, @NonNull BadgeView redPoint,
      @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ext = ext;
    this.nickName = nickName;
    this.redPoint = redPoint;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.conversation_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ext;
      TextView ext = rootView.findViewById(id);
      if (ext == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.redPoint;
      // Declared as BadgeView, so a different view type at redPoint throws ClassCastException here
      // instead of reaching the missing-view report.
      BadgeView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ConversationItemBinding((ConstraintLayout) rootView, avatar, ext, nickName,
          redPoint, text, time);
    }
    // For example, if redPoint is absent, avatar, ext and nickName were already found, text and
    // time are never checked, and the message names the redPoint id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
