/*
 * Binds the show_time_detail_header layout, a LinearLayout root holding several views: a
 * ShowTimeCateTopic, title, content, time and location texts, two topic icons, a divider, a
 * location row, a topic-type row and a no-comment label. inflate inflates the layout and passes
 * its root to bind. bind resolves the children by id and reuses the root, cast to LinearLayout, as
 * the header field. It then builds the holder, or throws NullPointerException naming the first
 * child it could not find.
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
import com.cyletor.rkkj.custom.ShowTimeCateTopic;

public final class ShowTimeDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShowTimeCateTopic cateLayout;

  @NonNull
  public final TextView content;

  /**
   * Not a child view. bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivTopicCream;

  @NonNull
  public final ImageView ivTopicHot;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView noComment;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topicType;

  /**
   * Stores the views unchecked. bind is the path that verifies each one exists and passes the root
   * as both rootView and header.
   */
  public ShowTimeDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTimeCateTopic cateLayout, @NonNull TextView content,
      @NonNull LinearLayout header, @NonNull ImageView ivTopicCream, @NonNull ImageView ivTopicHot,
      @NonNull View line2, @NonNull TextView location, @NonNull LinearLayout locationLayout,
      @NonNull TextView noComment, @NonNull TextView time, @NonNull TextView title,
      @NonNull LinearLayout topicType) {
    this.rootView = rootView;
    this.cateLayout = cateLayout;
    this.content = content;
    this.header = header;
    this.ivTopicCream = ivTopicCream;
    this.ivTopicHot = ivTopicHot;
    this.line2 = line2;
    this.location = location;
    this.locationLayout = locationLayout;
    this.noComment = noComment;
    this.time = time;
    this.title = title;
    this.topicType = topicType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTimeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTimeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_time_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTimeDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cate_layout;
      ShowTimeCateTopic cateLayout = rootView.findViewById(id);
      if (cateLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast is taken between the content and iv_topic_cream lookups. A root of another type
      // throws ClassCastException here, before the remaining nine lookups run.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.iv_topic_cream;
      ImageView ivTopicCream = rootView.findViewById(id);
      if (ivTopicCream == null) {
        break missingId;
      }

      id = R.id.iv_topic_hot;
      ImageView ivTopicHot = rootView.findViewById(id);
      if (ivTopicHot == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.no_comment;
      TextView noComment = rootView.findViewById(id);
      if (noComment == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_type;
      LinearLayout topicType = rootView.findViewById(id);
      if (topicType == null) {
        break missingId;
      }

      // rootView and header receive the same cast root.
      return new ShowTimeDetailHeaderBinding((LinearLayout) rootView, cateLayout, content, header,
          ivTopicCream, ivTopicHot, line2, location, locationLayout, noComment, time, title,
          topicType);
    }
    // Only reached through a break. The resource name of the recorded id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
