/*
 * Holds typed references to the views of the vide_bottom_info layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up each required child by id, and either builds the binding from all of them or throws
 * naming the first id it could not find. The fields are final once built, so callers read views
 * from the binding instead of calling findViewById again.
 */
package com.cyletor.ijk.databinding;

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

public final class VideBottomInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView replay;

  @NonNull
  public final TextView title;

  /**
   * Only stores views that have already been found; bind is the path that checks each one is
   * present before calling this.
   */
  public VideBottomInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout bottom, @NonNull TextView commentCount,
      @NonNull LinearLayout commentLayout, @NonNull TextView content,
      @NonNull LinearLayout infoLayout, @NonNull TextView likeCount, @NonNull ImageView likeIcon,
      @NonNull LinearLayout likeLayout, @NonNull TextView nickName, @NonNull TextView replay,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottom = bottom;
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.content = content;
    this.infoLayout = infoLayout;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
    this.nickName = nickName;
    this.replay = replay;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated without a parent to supply layout params, and it
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root rather
    // than the parent, which bind needs; when attaching is requested, addView does it here
    // instead.
    View root = inflater.inflate(R.layout.vide_bottom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideBottomInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id is reassigned before every lookup, so at any break it holds exactly the id that failed;
    // with avatar present and bottom absent, the code after the block reports bottom's resource.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = rootView.findViewById(id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      // The nickName field is looked up under the resource id nick_name, so renaming the view in
      // the layout means changing this id, not the field.
      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = rootView.findViewById(id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root passed in to be
      // a ConstraintLayout, and any other type fails here with a ClassCastException.
      return new VideBottomInfoBinding((ConstraintLayout) rootView, avatar, bottom, commentCount,
          commentLayout, content, infoLayout, likeCount, likeIcon, likeLayout, nickName, replay,
          title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
