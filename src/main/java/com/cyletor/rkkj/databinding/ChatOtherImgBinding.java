/*
 * Binds the chat_other_img layout, which has a ConstraintLayout root, to fields for an avatar, a
 * time label and an image. Unlike ChatMyImgBinding, it has no status field. inflate builds the
 * tree, and bind finds the three ids in order, throwing a NullPointerException that names the
 * first id not found.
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

public final class ChatOtherImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView img;

  public ChatOtherImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView chatTime, @NonNull ImageView img) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatTime = chatTime;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOtherImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOtherImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the value bound; it is attached explicitly when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_other_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOtherImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar, chat_time, img. If chat_time is missing, the message names chat_time and
    // img is never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = (TextView) rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChatOtherImgBinding((ConstraintLayout) rootView, avatar, chatTime, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
