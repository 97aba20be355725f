/*
 * Holds typed references into the item_topic_square layout: a ConstraintLayout root, an ImageView
 * and three TextViews for a topic's name, talk count and update time. The ids looked up here match
 * those read by ItemReleaseShowsTopicSquareBinding. Inflation and bind share one path: both
 * inflate overloads end in bind, which either returns a complete binding or throws
 * NullPointerException naming the first id not found.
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

public final class ItemTopicSquareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopPic;

  @NonNull
  public final TextView tvTopicSquareName;

  @NonNull
  public final TextView tvTopicSquareTalkNumber;

  @NonNull
  public final TextView tvTopicSquareUpdateTime;

  public ItemTopicSquareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopPic,
      @NonNull TextView tvTopicSquareName, @NonNull TextView tvTopicSquareTalkNumber,
      @NonNull TextView tvTopicSquareUpdateTime) {
    this.rootView = rootView;
    this.ivTopPic = ivTopPic;
    this.tvTopicSquareName = tvTopicSquareName;
    this.tvTopicSquareTalkNumber = tvTopicSquareTalkNumber;
    this.tvTopicSquareUpdateTime = tvTopicSquareUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToParent is false here, which is the view bind
    // expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_topic_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSquareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // Checks run iv_top_pic, tvTopicSquareName, tvTopicSquareTalkNumber, tvTopicSquareUpdateTime;
    // a layout missing only the last two is reported as missing tvTopicSquareTalkNumber.
    missingId: {
      id = R.id.iv_top_pic;
      ImageView ivTopPic = rootView.findViewById(id);
      if (ivTopPic == null) {
        break missingId;
      }

      id = R.id.tvTopicSquareName;
      TextView tvTopicSquareName = rootView.findViewById(id);
      if (tvTopicSquareName == null) {
        break missingId;
      }

      id = R.id.tvTopicSquareTalkNumber;
      TextView tvTopicSquareTalkNumber = rootView.findViewById(id);
      if (tvTopicSquareTalkNumber == null) {
        break missingId;
      }

      id = R.id.tvTopicSquareUpdateTime;
      TextView tvTopicSquareUpdateTime = rootView.findViewById(id);
      if (tvTopicSquareUpdateTime == null) {
        break missingId;
      }

      return new ItemTopicSquareBinding((ConstraintLayout) rootView, ivTopPic, tvTopicSquareName,
          tvTopicSquareTalkNumber, tvTopicSquareUpdateTime);
    }
    // Runs only after a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
