/*
 * Holds typed references into a list_player_item view tree rooted in a ConstraintLayout. The
 * children are avatar and cover images; title, content, nick name, replay and count texts; a
 * ShowTimeCateTopic category view; like, comment, info and bottom LinearLayouts; a like icon; and
 * a playerContainer FrameLayout. inflate builds the tree and passes it to bind, which resolves
 * fifteen children by id one after another. The first id that finds nothing stops the lookups and
 * is named in the thrown NullPointerException, so the object is either complete or never built.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.v4.R;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.custom.ShowTimeCateTopic;

public final class ListPlayerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ShowTimeCateTopic cateLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView replay;

  @NonNull
  public final TextView title;

  /**
   * Takes every view already resolved and checks none of them, so callers other than bind must
   * pass the matching children themselves.
   */
  public ListPlayerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout bottom, @NonNull ShowTimeCateTopic cateLayout,
      @NonNull TextView commentCount, @NonNull LinearLayout commentLayout,
      @NonNull TextView content, @NonNull LinearLayout infoLayout, @NonNull ImageView ivCover,
      @NonNull TextView likeCount, @NonNull ImageView likeIcon, @NonNull LinearLayout likeLayout,
      @NonNull TextView nickName, @NonNull FrameLayout playerContainer, @NonNull TextView replay,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottom = bottom;
    this.cateLayout = cateLayout;
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.content = content;
    this.infoLayout = infoLayout;
    this.ivCover = ivCover;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
    this.nickName = nickName;
    this.playerContainer = playerContainer;
    this.replay = replay;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The app's R is written in full here because the short name R in this file refers to the
    // imported androidx.legacy.v4.R. Inflation is unattached, and addView attaches only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(com.cyletor.rkkj.R.layout.list_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlayerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters; id is overwritten before each
      // one, so after a break it holds the id that found nothing.
      id = com.cyletor.rkkj.R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read through the short name R, that is, the imported
      // androidx.legacy.v4.R class.
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.cate_layout;
      // findViewById is generic, so the result is cast to ShowTimeCateTopic on assignment; a view
      // with this id of another type throws ClassCastException rather than taking the missing-view
      // path.
      ShowTimeCateTopic cateLayout = rootView.findViewById(id);
      if (cateLayout == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.like_count;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.like_icon;
      ImageView likeIcon = rootView.findViewById(id);
      if (likeIcon == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.like_layout;
      LinearLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.replay;
      TextView replay = rootView.findViewById(id);
      if (replay == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen children are found.
      return new ListPlayerItemBinding((ConstraintLayout) rootView, avatar, bottom, cateLayout,
          commentCount, commentLayout, content, infoLayout, ivCover, likeCount, likeIcon,
          likeLayout, nickName, playerContainer, replay, title);
    }
    // getResourceName turns the numeric id back into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
