/*
 * Binds the show_time_item0 layout, whose root is a LinearLayout, to eleven typed children. They
 * are avatar, content, count, image, an image_layout ConstraintLayout with its own title, like,
 * name, play_icon, a text layout title and topic. Both inflate overloads delegate to bind, which
 * looks the children up one by one and throws a NullPointerException naming the first id it cannot
 * find. Only a full pass returns an instance, so every field of a returned binding is set.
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

public final class ShowTimeItem0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView imageLayoutTitle;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView textLayoutTitle;

  @NonNull
  public final TextView topic;

  /**
   * This stores references only. Building an instance directly skips the null checks that bind
   * performs.
   */
  public ShowTimeItem0Binding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView content, @NonNull TextView count, @NonNull ImageView image,
      @NonNull ConstraintLayout imageLayout, @NonNull TextView imageLayoutTitle,
      @NonNull TextView like, @NonNull TextView name, @NonNull ImageView playIcon,
      @NonNull TextView textLayoutTitle, @NonNull TextView topic) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.count = count;
    this.image = image;
    this.imageLayout = imageLayout;
    this.imageLayoutTitle = imageLayoutTitle;
    this.like = like;
    this.name = name;
    this.playIcon = playIcon;
    this.textLayoutTitle = textLayoutTitle;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTimeItem0Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTimeItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.show_time_item0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTimeItem0Binding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup breaks to the throw below, with id holding the
    // value that missed, and only a full pass reaches the return.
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

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      // findViewById searches the whole subtree under the root. Views nested inside this
      // ConstraintLayout or elsewhere are therefore found by the same flat lookups.
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_layout_title;
      TextView imageLayoutTitle = rootView.findViewById(id);
      if (imageLayoutTitle == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.text_layout_title;
      TextView textLayoutTitle = rootView.findViewById(id);
      if (textLayoutTitle == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups have succeeded.
      return new ShowTimeItem0Binding((LinearLayout) rootView, avatar, content, count, image,
          imageLayout, imageLayoutTitle, like, name, playIcon, textLayoutTitle, topic);
    }
    // The numeric id is turned into its resource name, so a missing play_icon, for example, is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
