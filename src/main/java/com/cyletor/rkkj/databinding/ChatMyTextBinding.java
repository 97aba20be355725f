/*
 * Binds the chat_my_text layout to typed fields for an avatar, a time label, a status label, the
 * message text and the FrameLayout around it. Views reach the constructor through inflate and then
 * bind. bind checks five ids in order and throws a NullPointerException naming the first absent
 * one, so a returned binding has every field set.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class ChatMyTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView text;

  /**
   * A FrameLayout around the text view. The ChatOtherTextBinding in this package has no such
   * container.
   */
  @NonNull
  public final FrameLayout textLayout;

  /**
   * Stores the references unchecked. bind is the path that guarantees they are non-null.
   */
  public ChatMyTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView chatTime, @NonNull TextView status, @NonNull TextView text,
      @NonNull FrameLayout textLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatTime = chatTime;
    this.status = status;
    this.text = text;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the value bound as the layout root; parent, if given, only supplies layout
    // params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.chat_my_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar, chat_time, status, text, text_layout. For example, a layout without
    // text_layout passes four checks and then throws, naming text_layout.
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

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Uses the app's R class by its full name. It resolves to the same class that the imported R
      // refers to for the other ids.
      id = com.cyletor.rkkj.R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_layout;
      FrameLayout textLayout = (FrameLayout) rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      return new ChatMyTextBinding((ConstraintLayout) rootView, avatar, chatTime, status, text,
          textLayout);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
