/*
 * Binds the chat_other_text layout, which has a ConstraintLayout root, to fields for an avatar, a
 * time label and the message text. Compared with ChatMyTextBinding, it has no status field and no
 * wrapping FrameLayout. inflate builds the tree, and bind looks up the three ids in order,
 * throwing a NullPointerException that names the first absent one.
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

public final class ChatOtherTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView text;

  public ChatOtherTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView chatTime, @NonNull TextView text) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatTime = chatTime;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOtherTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the value bound, and parent is used only for layout params
    // unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.chat_other_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOtherTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar, chat_time, text. If only text is missing, the first two succeed and the
    // message names text.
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

      // Uses the app's R class by its full name, the same class the import refers to.
      id = com.cyletor.rkkj.R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ChatOtherTextBinding((ConstraintLayout) rootView, avatar, chatTime, text);
    }
    // Reached only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
