/*
 * Binds the chat_my_img layout, which has a ConstraintLayout root, to fields for an avatar, a time
 * label, an image and a status label. inflate creates the tree and hands it to bind. bind finds
 * the four ids in order and throws a NullPointerException naming the first one that is absent.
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

public final class ChatMyImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView img;

  /**
   * Present here but not in ChatOtherImgBinding, which binds only avatar, time and image.
   */
  @NonNull
  public final TextView status;

  public ChatMyImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView chatTime, @NonNull ImageView img, @NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatTime = chatTime;
    this.img = img;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned tree rooted at the layout itself; when attachToParent is true,
    // parent must be non-null and gets the root through addView.
    View root = inflater.inflate(R.layout.chat_my_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar, chat_time, img, status. If img is missing, the message names img and
    // status is never searched.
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

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails with ClassCastException.
      return new ChatMyImgBinding((ConstraintLayout) rootView, avatar, chatTime, img, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
