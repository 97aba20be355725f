/*
 * Binds the item_release_shows_topic_square layout: a ConstraintLayout with a top picture and
 * three TextViews for name, talk count and update time. The fields are final and set once in the
 * constructor, so a binding stays tied to the views it was given. bind checks the four ids in
 * field order and throws with the first missing one's resource name; a layout with the same ids
 * but a different root type fails instead with ClassCastException at the constructor call.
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

public final class ItemReleaseShowsTopicSquareBinding implements ViewBinding {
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

  public ItemReleaseShowsTopicSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopPic, @NonNull TextView tvTopicSquareName,
      @NonNull TextView tvTopicSquareTalkNumber, @NonNull TextView tvTopicSquareUpdateTime) {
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
  public static ItemReleaseShowsTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and its layout_ attributes are not turned into
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseShowsTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_release_shows_topic_square, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView on a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseShowsTopicSquareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // If the layout had none of the four views, the message would name only iv_top_pic, since the
    // first failed lookup ends the search.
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

      return new ItemReleaseShowsTopicSquareBinding((ConstraintLayout) rootView, ivTopPic,
          tvTopicSquareName, tvTopicSquareTalkNumber, tvTopicSquareUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
