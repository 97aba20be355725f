/*
 * Binds layout_other_result, whose RelativeLayout root holds 22 required children, to public final
 * fields of matching widget types. Inflation always passes through bind, which looks each child up
 * by id in the order the fields are declared and aborts at the first one that is missing. The
 * finished binding only keeps references and sets no text, image or listener on any view.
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

public final class LayoutOtherResultBinding implements ViewBinding {

  /**
   * The outermost view of the layout: getRoot returns it, and bind obtains it by casting the view
   * it is given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView count;

  /**
   * dconf1, dconf2 and dconf3 are separate required views, each looked up on its own, so removing
   * any one from the layout makes bind throw.
   */
  @NonNull
  public final TextView dconf1;

  @NonNull
  public final TextView dconf2;

  @NonNull
  public final TextView dconf3;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView description;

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
  public final RelativeLayout layout;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView pesticide;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weather;

  /**
   * Stores each already-found view unchanged. Many parameters share the TextView type, so swapped
   * arguments still compile, and argument position must follow the parameter list exactly.
   */
  public LayoutOtherResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView area,
      @NonNull TextView chatTime, @NonNull TextView count, @NonNull TextView dconf1,
      @NonNull TextView dconf2, @NonNull TextView dconf3, @NonNull TextView desc,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView image, @NonNull RelativeLayout imageLayout,
      @NonNull RelativeLayout layout, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView name3, @NonNull TextView pesticide, @NonNull LinearLayout result,
      @NonNull TextView status, @NonNull TextView title, @NonNull TextView weather) {
    this.rootView = rootView;
    this.area = area;
    this.chatTime = chatTime;
    this.count = count;
    this.dconf1 = dconf1;
    this.dconf2 = dconf2;
    this.dconf3 = dconf3;
    this.desc = desc;
    this.description = description;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.image = image;
    this.imageLayout = imageLayout;
    this.layout = layout;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.pesticide = pesticide;
    this.result = result;
    this.status = status;
    this.title = title;
    this.weather = weather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so a caller adding it later without
   * params gets the container's default layout params.
   */
  @NonNull
  public static LayoutOtherResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the tree is attached at most once,
    // and only on request. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_other_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherResultBinding bind(@NonNull View rootView) {
    int id;
    // With 22 lookups, the first null wins: if both desc and title were absent, id would still
    // hold R.id.desc when the block is left, because desc is checked earlier.
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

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

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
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

      // imageLayout, layout and the root are all RelativeLayouts, but only imageLayout and layout
      // are found by id, while the root comes from the cast in the return statement.
      id = R.id.imageLayout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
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

      id = R.id.pesticide;
      TextView pesticide = rootView.findViewById(id);
      if (pesticide == null) {
        break missingId;
      }

      // result is the only LinearLayout child. The generic findViewById casts on assignment, so a
      // view of another class under this id throws ClassCastException here.
      id = R.id.result;
      LinearLayout result = rootView.findViewById(id);
      if (result == null) {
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

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      return new LayoutOtherResultBinding((RelativeLayout) rootView, area, chatTime, count, dconf1,
          dconf2, dconf3, desc, description, icon, icon2, icon3, image, imageLayout, layout, name1,
          name2, name3, pesticide, result, status, title, weather);
    }
    // getResourceName turns the stored int id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
