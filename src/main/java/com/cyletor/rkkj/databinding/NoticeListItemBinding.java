/*
 * Binds the notice_list_item layout: a ConstraintLayout root holding an AlignTextView, a
 * NineImageLayout and two TextViews. inflate builds the tree and passes its root to bind. bind
 * looks up the four ids in order and either returns the binding or throws naming the first missing
 * one. The instance holds only these final references.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.AlignTextView;
import com.cyletor.rkkj.custom.NineImageLayout;

public final class NoticeListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the project's AlignTextView, so the layout must declare that class under content, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlignTextView content;

  @NonNull
  public final TextView count;

  /**
   * Likewise, the view under nineImageLayout must be the project's NineImageLayout class.
   */
  @NonNull
  public final NineImageLayout nineImageLayout;

  @NonNull
  public final TextView time;

  public NoticeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlignTextView content, @NonNull TextView count,
      @NonNull NineImageLayout nineImageLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.count = count;
    this.nineImageLayout = nineImageLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, and the root is added to it by hand
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.notice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is content, count, nineImageLayout, time; if count and time are both absent, the
      // message names count.
      id = R.id.content;
      AlignTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.nineImageLayout;
      NineImageLayout nineImageLayout = rootView.findViewById(id);
      if (nineImageLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes the cast throw
      // ClassCastException after the four lookups succeed.
      return new NoticeListItemBinding((ConstraintLayout) rootView, content, count, nineImageLayout,
          time);
    }
    // id still holds the failed lookup, and it is resolved to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
