/*
 * Binds the layout_neither tree, a DragLayout root with text views and two RelativeLayout
 * children, to typed fields. inflate builds the tree and hands it to bind, which finds six
 * children by ID in a fixed order and throws naming the first one absent. The root object is
 * exposed twice, as rootView and dragLayout.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.DragLayout;

public final class LayoutNeitherBinding implements ViewBinding {
  @NonNull
  public final DragLayout rootView;

  @NonNull
  public final TextView advisory;

  @NonNull
  public final TextView disease;

  /**
   * Same DragLayout object as rootView; getRoot returns rootView, so the two are interchangeable.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final RelativeLayout dragView;

  @NonNull
  public final TextView renew;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RelativeLayout user;

  public LayoutNeitherBinding(@NonNull DragLayout rootView, @NonNull TextView advisory,
      @NonNull TextView disease, @NonNull DragLayout dragLayout, @NonNull RelativeLayout dragView,
      @NonNull TextView renew, @NonNull TextView tip, @NonNull RelativeLayout user) {
    this.rootView = rootView;
    this.advisory = advisory;
    this.disease = disease;
    this.dragLayout = dragLayout;
    this.dragView = dragView;
    this.renew = renew;
    this.tip = tip;
    this.user = user;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNeitherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNeitherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is left to the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_neither, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNeitherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advisory;
      TextView advisory = rootView.findViewById(id);
      if (advisory == null) {
        break missingId;
      }

      id = R.id.disease;
      TextView disease = rootView.findViewById(id);
      if (disease == null) {
        break missingId;
      }

      // Cast after advisory and disease are found but before the rest, so a wrong root type throws
      // ClassCastException ahead of any later missing-ID error.
      DragLayout dragLayout = (DragLayout) rootView;

      id = R.id.drag_view;
      RelativeLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.renew;
      TextView renew = rootView.findViewById(id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.user;
      RelativeLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      return new LayoutNeitherBinding(dragLayout, advisory, disease, dragLayout, dragView,
          renew, tip, user);
    }
    // Only reached by a break; if renew is the first absent view, id is R.id.renew and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
