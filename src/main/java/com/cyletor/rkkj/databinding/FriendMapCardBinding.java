/*
 * Wraps the friend_map_card layout so callers get its avatar image and its crop and name text
 * views as typed fields instead of repeated lookups. Both inflate methods build the view tree and
 * pass it to bind. bind finds each required child by ID and returns a holder, or throws naming the
 * first child it could not find. bind can also be called on a view that is already inflated.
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

public final class FriendMapCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView crop;

  @NonNull
  public final TextView name;

  public FriendMapCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView crop, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.crop = crop;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the next step, so a parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.friend_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendMapCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first missing
    // view; if crop is absent, the message ends in the resource name id/crop.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.crop;
      TextView crop = (TextView) rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new FriendMapCardBinding((ConstraintLayout) rootView, avatar, crop, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
