/*
 * Wraps the layout_no_result layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload produces the view tree and hands it to bind. bind
 * looks up every required child by id, throws if any is absent, and otherwise builds the binding.
 * The root is a DragLayout, and that same object backs both rootView and dragLayout.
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

public final class LayoutNoResultBinding implements ViewBinding {

  @NonNull
  public final DragLayout rootView;

  @NonNull
  public final TextView again;

  @NonNull
  public final TextView disease;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final RelativeLayout dragView;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout user;

  public LayoutNoResultBinding(@NonNull DragLayout rootView, @NonNull TextView again,
      @NonNull TextView disease, @NonNull DragLayout dragLayout, @NonNull RelativeLayout dragView,
      @NonNull TextView release, @NonNull TextView tip, @NonNull TextView tips,
      @NonNull RelativeLayout user) {
    this.rootView = rootView;
    this.again = again;
    this.disease = disease;
    this.dragLayout = dragLayout;
    this.dragView = dragView;
    this.release = release;
    this.tip = tip;
    this.tips = tips;
    this.user = user;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and attaching
    // is done separately below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // first absent view, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.again;
      TextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.disease;
      TextView disease = rootView.findViewById(id);
      if (disease == null) {
        break missingId;
      }

      // This cast needs no lookup but throws ClassCastException if the root is not a DragLayout,
      // and it only runs once again and disease have been found.
      DragLayout dragLayout = (DragLayout) rootView;

      id = R.id.drag_view;
      RelativeLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.release;
      TextView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.user;
      RelativeLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      return new LayoutNoResultBinding((DragLayout) rootView, again, disease, dragLayout, dragView,
          release, tip, tips, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
