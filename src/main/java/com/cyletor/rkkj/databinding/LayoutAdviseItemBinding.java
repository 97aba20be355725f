/*
 * Wraps one inflated item layout and gives typed access to its title TextView and its detail
 * AlignTextView. Callers either go through inflate, which always ends in bind, or hand an already
 * inflated view straight to bind. bind looks each child up once and stores it in a final field, so
 * later reads cost no search.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.AlignTextView;

public final class LayoutAdviseItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AlignTextView detail;

  @NonNull
  public final TextView title;

  public LayoutAdviseItemBinding(@NonNull FrameLayout rootView, @NonNull AlignTextView detail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so the parent, when given, only supplies layout parameters.
   * Attaching happens below and only when attachToParent is true; that case needs a non-null
   * parent, or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutAdviseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_advise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the missing child's id. Only
    // the first missing child is reported.
    missingId: {
      id = R.id.detail;
      AlignTextView detail = (AlignTextView) rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both children exist. The root itself must be a FrameLayout or this cast
      // throws ClassCastException.
      return new LayoutAdviseItemBinding((FrameLayout) rootView, detail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
