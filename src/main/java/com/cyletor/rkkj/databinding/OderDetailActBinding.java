/*
 * Binding for the order-detail layout: it inflates the layout or wraps a tree already inflated,
 * finds nine views by id, and keeps them beside the root LinearLayout. Every inflate path ends in
 * bind, which either returns a binding whose fields are all non-null or throws on the first view
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.FourImageLayout;

/**
 * Binding for oder_detail_act: avatar, chat, count, image, layout, name, nickName, order_no, order_time.
 */
public final class OderDetailActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView count;

  @NonNull
  public final FourImageLayout image;

  /**
   * A LinearLayout inside the tree, separate from rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderTime;

  /**
   * Stores the ten views as given, with no checks; bind is the path that ensures they exist.
   */
  public OderDetailActBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView chat, @NonNull TextView count, @NonNull FourImageLayout image, @NonNull LinearLayout layout, @NonNull TextView name, @NonNull TextView nickName, @NonNull TextView orderNo, @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chat = chat;
    this.count = count;
    this.image = image;
    this.layout = layout;
    this.name = name;
    this.nickName = nickName;
    this.orderNo = orderNo;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OderDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OderDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout's own root, even when a parent
    // supplies layout params.
    View root = inflater.inflate(R.layout.oder_detail_act, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; the root is added with the params made against it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OderDetailActBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // Lookups run in declaration order; each stores its id first, so a break leaves id naming the
    // first absent view and skips the rest. A view found under an id but of another type fails
    // with ClassCastException at its lookup instead.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      FourImageLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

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

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      // All nine were found; the cast requires the layout's root to be a LinearLayout.
      return new OderDetailActBinding((LinearLayout) rootView, avatar, chat, count, image, layout, name, nickName, orderNo, orderTime);
    }
    // Turns the id into its resource name, such as one ending in id/order_no, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
