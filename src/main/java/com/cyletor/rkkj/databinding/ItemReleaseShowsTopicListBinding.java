/*
 * Exposes the item_release_shows_topic_list layout, a ConstraintLayout holding a topic icon and
 * two TextViews for the topic name and its talks count. Both inflate overloads create the tree and
 * pass it to bind; bind resolves the three ids in order, returns a binding only when all exist and
 * otherwise throws NullPointerException carrying the resource name of the first missing one.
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

public final class ItemReleaseShowsTopicListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconGreenTopic;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicTalksNumber;

  public ItemReleaseShowsTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconGreenTopic, @NonNull TextView tvTopicName,
      @NonNull TextView tvTopicTalksNumber) {
    this.rootView = rootView;
    this.ivIconGreenTopic = ivIconGreenTopic;
    this.tvTopicName = tvTopicName;
    this.tvTopicTalksNumber = tvTopicTalksNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseShowsTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseShowsTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false regardless of the argument, since attaching is done by the addView
    // below and inflating with attach set would return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.item_release_shows_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseShowsTopicListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      // The id resource uses underscores while the field is camel case; the lookup must match the
      // layout's id, not the field name.
      id = R.id.iv_icon_green_topic;
      ImageView ivIconGreenTopic = rootView.findViewById(id);
      if (ivIconGreenTopic == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvTopicTalksNumber;
      TextView tvTopicTalksNumber = rootView.findViewById(id);
      if (tvTopicTalksNumber == null) {
        break missingId;
      }

      return new ItemReleaseShowsTopicListBinding((ConstraintLayout) rootView, ivIconGreenTopic,
          tvTopicName, tvTopicTalksNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
