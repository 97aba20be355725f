/*
 * Binds the show_time_item_item layout, a RelativeLayout root with avatar, content, line, name,
 * replay and time children. Unlike the sibling bindings, it keeps the root in two fields,
 * rootView_ and rootView, and bind fills both with the same cast root, while getRoot returns
 * rootView_. Each child lookup throws a NullPointerException naming the first missing id, so a
 * returned instance has every field set.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class ShowTimeItemItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * line is held as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView replay;

  /**
   * This holds the same object as rootView_, because bind passes the one cast root for both
   * fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView time;

  public ShowTimeItemItemBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView avatar,
      @NonNull TextView content, @NonNull View line, @NonNull TextView name,
      @NonNull TextView replay, @NonNull RelativeLayout rootView, @NonNull TextView time) {
    this.rootView_ = rootView_;
    this.avatar = avatar;
    this.content = content;
    this.line = line;
    this.name = name;
    this.replay = replay;
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns rootView_, which after bind is the very object also stored in rootView.
    return rootView_;
  }

  @NonNull
  public static ShowTimeItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTimeItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.show_time_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTimeItemItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = rootView.findViewById(id);
      if (replay == null) {
        break missingId;
      }

      // The cast runs before the time lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException here, before a missing time view could be reported.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = com.cyletor.rkkj.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same reference, passed twice to fill both root
      // fields.
      return new ShowTimeItemItemBinding((RelativeLayout) rootView, avatar, content, line, name,
          replay, rootView_, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
