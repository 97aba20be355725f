/*
 * Binds the consult_order_act layout, a LinearLayout root, to twenty-three typed child views:
 * fifteen TextViews, the avatar and writeIcon ImageViews, the content and desc LinearLayouts, a
 * ConstraintLayout header, an ImageFiveLayout, and the plain Views line and line2. inflate builds
 * the tree and passes its root to bind. bind resolves every child in field order and stops at the
 * first id that is absent. The constructor takes the root plus the twenty-three children in that
 * same order. Adding or removing a view therefore means updating the fields, the constructor, the
 * matching lookup in bind and the final constructor call together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.ImageFiveLayout;

public final class ConsultOrderActBinding implements ViewBinding {
  /**
   * Held in a single field, and getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView crop;

  @NonNull
  public final LinearLayout desc;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageFiveLayout imageLayout;

  @NonNull
  public final TextView ins;

  /**
   * Typed only as View, so callers can change visibility or layout params, but any
   * subclass-specific method needs a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView pesticide;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView reallyPrice;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView weather;

  @NonNull
  public final ImageView writeIcon;

  @NonNull
  public final TextView writeTip;

  /**
   * Parameters are positional and many share the TextView type. Swapping two of them still
   * compiles but binds the wrong views, so callers must keep field order as bind does.
   */
  public ConsultOrderActBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull ImageView avatar, @NonNull LinearLayout content, @NonNull TextView crop,
      @NonNull LinearLayout desc, @NonNull ConstraintLayout header,
      @NonNull ImageFiveLayout imageLayout, @NonNull TextView ins, @NonNull View line,
      @NonNull View line2, @NonNull TextView name, @NonNull TextView pay,
      @NonNull TextView payPrice, @NonNull TextView pesticide, @NonNull TextView positionName,
      @NonNull TextView price, @NonNull TextView price2, @NonNull TextView question,
      @NonNull TextView reallyPrice, @NonNull TextView type, @NonNull TextView weather,
      @NonNull ImageView writeIcon, @NonNull TextView writeTip) {
    this.rootView = rootView;
    this.area = area;
    this.avatar = avatar;
    this.content = content;
    this.crop = crop;
    this.desc = desc;
    this.header = header;
    this.imageLayout = imageLayout;
    this.ins = ins;
    this.line = line;
    this.line2 = line2;
    this.name = name;
    this.pay = pay;
    this.payPrice = payPrice;
    this.pesticide = pesticide;
    this.positionName = positionName;
    this.price = price;
    this.price2 = price2;
    this.question = question;
    this.reallyPrice = reallyPrice;
    this.type = type;
    this.weather = weather;
    this.writeIcon = writeIcon;
    this.writeTip = writeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultOrderActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultOrderActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the inflater does not attach the root, and attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.consult_order_act, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultOrderActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each successful lookup overwrites id. On a break, id therefore identifies exactly the view
    // that was missing, and none of the later ids are checked.
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      // findViewById is generic, so the declared LinearLayout type inserts a cast. A view of
      // another type under content throws ClassCastException at this assignment, not the
      // missing-view error, and the same holds for every typed lookup here.
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.crop;
      TextView crop = rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.desc;
      LinearLayout desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ImageFiveLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ins;
      TextView ins = rootView.findViewById(id);
      if (ins == null) {
        break missingId;
      }

      id = R.id.line;
      // line and line2 are looked up as plain View, so any view type at those ids is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pesticide;
      TextView pesticide = rootView.findViewById(id);
      if (pesticide == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextView positionName = rootView.findViewById(id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = rootView.findViewById(id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.really_price;
      TextView reallyPrice = rootView.findViewById(id);
      if (reallyPrice == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.write_icon;
      ImageView writeIcon = rootView.findViewById(id);
      if (writeIcon == null) {
        break missingId;
      }

      id = R.id.write_tip;
      TextView writeTip = rootView.findViewById(id);
      if (writeTip == null) {
        break missingId;
      }

      // The root is cast only after all twenty-three lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ConsultOrderActBinding((LinearLayout) rootView, area, avatar, content, crop, desc,
          header, imageLayout, ins, line, line2, name, pay, payPrice, pesticide, positionName, price,
          price2, question, reallyPrice, type, weather, writeIcon, writeTip);
    }
    // getResourceName returns the name in package:type/entry form, so a missing write_tip yields a
    // message ending in id/write_tip. It throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
