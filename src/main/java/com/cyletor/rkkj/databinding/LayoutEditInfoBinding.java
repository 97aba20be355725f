/*
 * Binds layout_edit_info: a LinearLayout root holding two LinearLayout containers, a TextView and
 * an ImageView, all resolved by id. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the four children in order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class LayoutEditInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout editNickname;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout photoLayout;

  /**
   * Every argument is stored as given; bind is the path that checks that none is null.
   */
  public LayoutEditInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editNickname,
      @NonNull TextView nickname, @NonNull ImageView photo, @NonNull LinearLayout photoLayout) {
    this.rootView = rootView;
    this.editNickname = editNickname;
    this.nickname = nickname;
    this.photo = photo;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // container; the addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks to the throw with id still set to it. If editNickname is
    // present but nickname is not, the message names nickname, and photo and photoLayout are never
    // searched.
    missingId: {
      id = R.id.editNickname;
      LinearLayout editNickname = rootView.findViewById(R.id.editNickname);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(R.id.photo);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      LinearLayout photoLayout = rootView.findViewById(R.id.photoLayout);
      if (photoLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view given to bind has any other
      // type.
      return new LayoutEditInfoBinding((LinearLayout) rootView, editNickname, nickname, photo,
          photoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
