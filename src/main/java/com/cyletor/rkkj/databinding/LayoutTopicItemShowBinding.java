/*
 * Binds the topic-item layout: either inflates layout_topic_item_show or takes a root that is
 * already inflated, finds nine required child views by id, and holds them with the root in public
 * final fields for callers to fill in. Both inflate overloads end in bind, which does every lookup
 * and check, so a binding returned by inflate or bind has a non-null view in each field. A missing
 * child ends binding with a NullPointerException that names its resource id.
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

import com.cyletor.rkkj.custom.NineImageLayout;
import com.cyletor.rkkj.R;

public final class LayoutTopicItemShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final NineImageLayout nineImageLayout;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final LinearLayout readLayout;

  @NonNull
  public final TextView time;

  public LayoutTopicItemShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView commentCount, @NonNull LinearLayout commentLayout,
      @NonNull TextView content, @NonNull TextView nickName,
      @NonNull NineImageLayout nineImageLayout, @NonNull TextView readCount,
      @NonNull LinearLayout readLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.content = content;
    this.nickName = nickName;
    this.nineImageLayout = nineImageLayout;
    this.readCount = readCount;
    this.readLayout = readLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, so inflate returns the new root rather than parent,
    // which is what bind needs. Parent still supplies the layout params, and the root is added by
    // hand below.
    View root = inflater.inflate(R.layout.layout_topic_item_show, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicItemShowBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step sets id and then calls findViewById, which searches rootView and its descendants.
    // The first null breaks out of this labeled block past the return. Example: if avatar is found
    // but comment_count is not, id is left at R.id.comment_count and the seven later ids are never
    // looked up.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nine_image_layout;
      NineImageLayout nineImageLayout = rootView.findViewById(id);
      if (nineImageLayout == null) {
        break missingId;
      }

      id = R.id.read_count;
      TextView readCount = rootView.findViewById(id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.read_layout;
      LinearLayout readLayout = rootView.findViewById(id);
      if (readLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new LayoutTopicItemShowBinding((ConstraintLayout) rootView, avatar, commentCount,
          commentLayout, content, nickName, nineImageLayout, readCount, readLayout, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
