/*
 * Binds a warning list item: inflates layout_warning_item or wraps an existing root, finds seven
 * required children by id, and keeps them with the ConstraintLayout root in public final fields.
 * The inflate overloads differ only in whether a parent is given, and both end in bind. bind
 * checks each lookup in a fixed order, and the first missing child aborts with a
 * NullPointerException naming its resource id.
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

public final class LayoutWarningItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView pdName;

  @NonNull
  public final LinearLayout personal;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView time;

  public LayoutWarningItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView img, @NonNull TextView nickName, @NonNull TextView pdName,
      @NonNull LinearLayout personal, @NonNull TextView range, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.img = img;
    this.nickName = nickName;
    this.pdName = pdName;
    this.personal = personal;
    this.range = range;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the new root, which bind needs. When
    // attachToParent is true the root is added to parent afterwards, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningItemBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by its resource name.
    int id;
    // findViewById searches rootView and all of its descendants and returns the first match, so if
    // an id occurs twice in the layout only one of those views is bound.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.pd_name;
      TextView pdName = rootView.findViewById(id);
      if (pdName == null) {
        break missingId;
      }

      id = R.id.personal;
      LinearLayout personal = rootView.findViewById(id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = rootView.findViewById(id);
      if (range == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Arguments follow
      // the constructor's order; avatar and img are both ImageViews and four are TextViews, so
      // swapping any two of a type would still compile.
      return new LayoutWarningItemBinding((ConstraintLayout) rootView, avatar, img, nickName,
          pdName, personal, range, time);
    }
    // Runs only after a break. For example, a missing personal layout leaves id at R.id.personal,
    // and the message ends with id/personal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
