/*
 * Binds the notice_chat layout: a LinearLayout root with eight child views, namely six TextViews,
 * an ImageView and a nested ConstraintLayout under the notice id. inflate builds the tree and
 * hands its root to bind. bind resolves the eight ids in a fixed order and returns the binding, or
 * throws naming the first id it cannot find. Every field is final and is set once by the
 * constructor.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class NoticeChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView more;

  /**
   * This is a child found by id like the others, separate from rootView, which is the LinearLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout notice;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  public NoticeChatBinding(@NonNull LinearLayout rootView, @NonNull TextView chatTime,
      @NonNull TextView content, @NonNull TextView count, @NonNull ImageView image,
      @NonNull TextView more, @NonNull ConstraintLayout notice, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.content = content;
    this.count = count;
    this.image = image;
    this.more = more;
    this.notice = notice;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only, and the root is attached by hand when
    // requested.
    View root = inflater.inflate(R.layout.notice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run chat_time, content, count, image, more, notice, status, time; with both more
      // and time missing, id holds R.id.more at the break.
      id = R.id.chat_time;
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.notice;
      // The lookup result is cast to ConstraintLayout on assignment, so a view of another type
      // under the notice id throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException once all eight
      // lookups succeed.
      return new NoticeChatBinding((LinearLayout) rootView, chatTime, content, count, image, more,
          notice, status, time);
    }
    // The failed id is converted to its resource name, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
