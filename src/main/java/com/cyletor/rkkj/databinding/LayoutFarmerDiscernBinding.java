/*
 * Wraps one inflated layout whose root is a RelativeLayout and gives callers typed references to
 * that root and its seventeen required child views. Both inflate overloads inflate the layout
 * resource and then delegate to bind, which can also be called directly on a view tree the caller
 * already holds. bind looks up each child in a fixed order. It either returns a binding whose
 * fields all refer to views found in the tree, or throws naming the first id it could not find.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LayoutFarmerDiscernBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView dconf1;

  @NonNull
  public final TextView dconf2;

  @NonNull
  public final TextView dconf3;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  public LayoutFarmerDiscernBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatTime,
      @NonNull TextView count, @NonNull TextView dconf1, @NonNull TextView dconf2,
      @NonNull TextView dconf3, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView image,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout layout, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView status,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.count = count;
    this.dconf1 = dconf1;
    this.dconf2 = dconf2;
    this.dconf3 = dconf3;
    this.desc = desc;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.image = image;
    this.imageLayout = imageLayout;
    this.layout = layout;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, container-dependent layout attributes of the root are not turned into
   * LayoutParams, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static LayoutFarmerDiscernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFarmerDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams matching the
    // parent's type, while attachment is left to the check below so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.layout_farmer_discern, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the root is appended as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in declared order. The first null
   * result stops the search, so only that id is reported even if later ones are missing too. For
   * example, if chat_time and count exist but dconf1 does not, id holds R.id.dconf1 on exit and
   * the exception names that resource.
   */
  @NonNull
  public static LayoutFarmerDiscernBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chat_time;
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dconf1;
      TextView dconf1 = rootView.findViewById(id);
      if (dconf1 == null) {
        break missingId;
      }

      id = R.id.dconf2;
      TextView dconf2 = rootView.findViewById(id);
      if (dconf2 == null) {
        break missingId;
      }

      id = R.id.dconf3;
      TextView dconf3 = rootView.findViewById(id);
      if (dconf3 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new LayoutFarmerDiscernBinding((RelativeLayout) rootView, chatTime, count, dconf1,
          dconf2, dconf3, desc, icon, icon2, icon3, image, imageLayout, layout, name1, name2, name3,
          status, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
