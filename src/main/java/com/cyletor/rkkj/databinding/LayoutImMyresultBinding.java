/*
 * Binds a RelativeLayout-rooted layout with twenty-one required children: fourteen TextViews, four
 * ImageViews, two RelativeLayouts and one LinearLayout. Instances come from bind, called directly
 * or by the inflate overloads after they inflate the resource and optionally attach it to a
 * parent. bind checks each id in turn. It either returns a binding whose fields all refer to found
 * views, or throws naming the first id that was absent.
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

public final class LayoutImMyresultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView area;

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

  /**
   * Typed RelativeLayout here, while the field of the same name in LayoutFarmerDiscernBinding is a
   * LinearLayout, so code that handles both bindings cannot treat layout as one type.
   */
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
   * Assigns fields one to one in parameter order. With this many parameters of the same type,
   * passing two TextViews in swapped order still compiles, so the argument order in bind must
   * match this list exactly.
   */
  public LayoutImMyresultBinding(@NonNull RelativeLayout rootView, @NonNull TextView area,
      @NonNull TextView chatTime, @NonNull TextView count, @NonNull TextView dconf1,
      @NonNull TextView dconf2, @NonNull TextView dconf3, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView image, @NonNull RelativeLayout imageLayout,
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

  @NonNull
  public static LayoutImMyresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImMyresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type;
    // attachment, if requested, happens once below.
    View root = inflater.inflate(R.layout.layout_im_myresult, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the root is appended as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImMyresultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups start at area and end at weather. If, say, pesticide and weather are both absent, id
    // is left at R.id.pesticide and only that one is reported.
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

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      // findViewById infers RelativeLayout from this assignment, so a view of another class under
      // this id causes a ClassCastException here rather than a null result and the missing-id
      // message.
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

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new LayoutImMyresultBinding((RelativeLayout) rootView, area, chatTime, count, dconf1,
          dconf2, dconf3, description, icon, icon2, icon3, image, imageLayout, layout, name1, name2,
          name3, pesticide, result, status, title, weather);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
