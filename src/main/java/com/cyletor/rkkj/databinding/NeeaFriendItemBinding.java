/*
 * Binds the neea_friend_item layout: a ConstraintLayout root holding an avatar ImageView and three
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up the four child ids
 * in order and returns a binding holding them, or throws naming the first id that is absent. The
 * binding keeps only these final references.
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

public final class NeeaFriendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView crops;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView range;

  /**
   * The constructor stores its arguments without checks, so a binding built directly, rather than
   * through bind, can hold any views the caller passes.
   */
  public NeeaFriendItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView crops, @NonNull TextView name, @NonNull TextView range) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.crops = crops;
    this.name = name;
    this.range = range;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeeaFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeeaFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, and the root is added to it by hand
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.neea_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeeaFriendItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked avatar, crops, name, range; with name and range both missing, the
      // exception names name.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.crops;
      TextView crops = rootView.findViewById(id);
      if (crops == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = rootView.findViewById(id);
      if (range == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all four lookups succeed.
      return new NeeaFriendItemBinding((ConstraintLayout) rootView, avatar, crops, name, range);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
