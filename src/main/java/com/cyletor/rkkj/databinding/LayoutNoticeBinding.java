/*
 * Binds layout_notice to typed fields: inflate builds the view tree and passes it to bind, which
 * finds each required child by id in a fixed order and constructs the binding only when all are
 * present. The root must be a LinearLayout, and the content and nineImageLayout fields carry the
 * app's own AlignTextView and NineImageLayout types.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.AlignTextView;
import com.cyletor.rkkj.custom.NineImageLayout;

public final class LayoutNoticeBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlignTextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView names;

  @NonNull
  public final NineImageLayout nineImageLayout;

  @NonNull
  public final LinearLayout sendLayout;

  public LayoutNoticeBinding(@NonNull LinearLayout rootView, @NonNull AlignTextView content,
      @NonNull TextView count, @NonNull TextView names, @NonNull NineImageLayout nineImageLayout,
      @NonNull LinearLayout sendLayout) {
    this.rootView = rootView;
    this.content = content;
    this.count = count;
    this.names = names;
    this.nineImageLayout = nineImageLayout;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so a non-null parent only supplies layout
    // params here. addView below attaches on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after any break, it holds the id of the view that
    // was missing.
    missingId: {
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

      id = R.id.names;
      TextView names = rootView.findViewById(id);
      if (names == null) {
        break missingId;
      }

      id = R.id.nineImageLayout;
      NineImageLayout nineImageLayout = rootView.findViewById(id);
      if (nineImageLayout == null) {
        break missingId;
      }

      id = R.id.send_layout;
      LinearLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      return new LayoutNoticeBinding((LinearLayout) rootView, content, count, names,
          nineImageLayout, sendLayout);
    }
    // For example, if nineImageLayout is absent, the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
