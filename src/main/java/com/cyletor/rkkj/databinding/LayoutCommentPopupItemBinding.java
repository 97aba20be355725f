/*
 * Binds a popup list item: a RelativeLayout root with an avatar ImageView, a plain View named line
 * and TextViews for content, name, replay and time. The root is stored twice, as rootView_
 * returned by getRoot and as rootView. inflate builds the tree from layout_comment_popup_item and
 * always ends in bind. bind looks up five children by id, casts the root and then looks up time,
 * throwing a named NullPointerException for the first absent child.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LayoutCommentPopupItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. When built by bind it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView replay;

  /**
   * Holds the root under its layout id. bind fills it with the very view passed in and never
   * searches for it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView time;

  /**
   * Takes both root references independently. Only bind ties them to one object, and a direct
   * caller could pass different views.
   */
  public LayoutCommentPopupItemBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView avatar, @NonNull TextView content, @NonNull View line,
      @NonNull TextView name, @NonNull TextView replay, @NonNull RelativeLayout rootView,
      @NonNull TextView time) {
    this.rootView_ = rootView_;
    this.avatar = avatar;
    this.content = content;
    this.line = line;
    this.name = name;
    this.replay = replay;
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, not the rootView field. The two differ only if the constructor was called
    // with different views.
    return rootView_;
  }

  @NonNull
  public static LayoutCommentPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this item's root, which bind casts and stores twice. Attaching
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_comment_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentPopupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Searches avatar, content, line, name, replay, then time. The root's own id is never looked
    // up, so it cannot trigger the missing-view error.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = (TextView) rootView.findViewById(id);
      if (replay == null) {
        break missingId;
      }

      // The root view itself carries the id bound to the rootView field.
      RelativeLayout layout = (RelativeLayout) rootView;

      // The root was already cast above, so a non-RelativeLayout root throws ClassCastException
      // before time is even checked.
      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The same root object fills both the first and the seventh argument.
      return new LayoutCommentPopupItemBinding(layout, avatar, content, line,
          name, replay, layout, time);
    }
    // Names the missing child from the saved id. The root is never among the reported ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
