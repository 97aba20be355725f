/*
 * Binds the user detail layout: inflates layout_user_intelligent or wraps an inflated root, then
 * finds twenty-six required views by id and stores each in a public final field beside the
 * ConstraintLayout root. Among them are an EmptyView, a Guideline, a FlexboxLayout and three
 * parallel groups of image, description, layout and text views. Both inflate overloads end in
 * bind, which checks the lookups one at a time in a fixed order. The first missing view stops the
 * process, and a NullPointerException reports its resource name; views later in the order are not
 * looked up.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.custom.EmptyView;
import com.google.android.flexbox.FlexboxLayout;
import com.cyletor.rkkj.R;

public final class LayoutUserIntelligentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView cropName;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView top1;

  @NonNull
  public final TextView top1Desc;

  @NonNull
  public final ConstraintLayout top1Layout;

  @NonNull
  public final TextView top1Text;

  @NonNull
  public final ImageView top2;

  @NonNull
  public final TextView top2Desc;

  @NonNull
  public final ConstraintLayout top2Layout;

  @NonNull
  public final TextView top2Text;

  @NonNull
  public final ImageView top3;

  @NonNull
  public final TextView top3Desc;

  @NonNull
  public final ConstraintLayout top3Layout;

  @NonNull
  public final TextView top3Text;

  /**
   * Stores the given views as they are, with no null checks of its own, so only instances produced
   * by bind are known to have every view present.
   */
  public LayoutUserIntelligentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView avatar, @NonNull ImageView bg,
      @NonNull TextView chat, @NonNull TextView cropName, @NonNull EmptyView empty,
      @NonNull Guideline guideline, @NonNull ConstraintLayout infoLayout, @NonNull TextView name,
      @NonNull LinearLayout result, @NonNull ConstraintLayout resultLayout,
      @NonNull FlexboxLayout tags, @NonNull TextView time, @NonNull TextView title,
      @NonNull ImageView top1, @NonNull TextView top1Desc, @NonNull ConstraintLayout top1Layout,
      @NonNull TextView top1Text, @NonNull ImageView top2, @NonNull TextView top2Desc,
      @NonNull ConstraintLayout top2Layout, @NonNull TextView top2Text, @NonNull ImageView top3,
      @NonNull TextView top3Desc, @NonNull ConstraintLayout top3Layout,
      @NonNull TextView top3Text) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.bg = bg;
    this.chat = chat;
    this.cropName = cropName;
    this.empty = empty;
    this.guideline = guideline;
    this.infoLayout = infoLayout;
    this.name = name;
    this.result = result;
    this.resultLayout = resultLayout;
    this.tags = tags;
    this.time = time;
    this.title = title;
    this.top1 = top1;
    this.top1Desc = top1Desc;
    this.top1Layout = top1Layout;
    this.top1Text = top1Text;
    this.top2 = top2;
    this.top2Desc = top2Desc;
    this.top2Layout = top2Layout;
    this.top2Text = top2Text;
    this.top3 = top3;
    this.top3Desc = top3Desc;
    this.top3Layout = top3Layout;
    this.top3Text = top3Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserIntelligentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent to build layout params from, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflating with false makes the call return the new root
    // instead of parent, and bind must receive the root. A non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_user_intelligent, parent, false);
    // Attaching needs a non-null parent; with null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserIntelligentBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The order of these lookups decides which id is reported when several are missing. Example:
    // if both crop_name and tags are absent, the break happens at crop_name, the fifth lookup, and
    // tags is never reached.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.crop_name;
      TextView cropName = rootView.findViewById(id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.empty;
      // findViewById's result is cast to the declared type on assignment. A view with this id but
      // of another class throws ClassCastException rather than taking the break.
      EmptyView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a View in the hierarchy, so it is found and null-checked like the visible
      // children.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.tags;
      // FlexboxLayout comes from the flexbox library, and the same cast-on-assignment rule applies
      // to it.
      FlexboxLayout tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // top1, top2 and top3 each contribute four views, looked up in the order image, Desc,
      // _layout, then Text.
      id = R.id.top1;
      ImageView top1 = rootView.findViewById(id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top1Desc;
      TextView top1Desc = rootView.findViewById(id);
      if (top1Desc == null) {
        break missingId;
      }

      id = R.id.top1_layout;
      ConstraintLayout top1Layout = rootView.findViewById(id);
      if (top1Layout == null) {
        break missingId;
      }

      id = R.id.top1Text;
      TextView top1Text = rootView.findViewById(id);
      if (top1Text == null) {
        break missingId;
      }

      id = R.id.top2;
      ImageView top2 = rootView.findViewById(id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top2Desc;
      TextView top2Desc = rootView.findViewById(id);
      if (top2Desc == null) {
        break missingId;
      }

      id = R.id.top2_layout;
      ConstraintLayout top2Layout = rootView.findViewById(id);
      if (top2Layout == null) {
        break missingId;
      }

      id = R.id.top2Text;
      TextView top2Text = rootView.findViewById(id);
      if (top2Text == null) {
        break missingId;
      }

      id = R.id.top3;
      ImageView top3 = rootView.findViewById(id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top3Desc;
      TextView top3Desc = rootView.findViewById(id);
      if (top3Desc == null) {
        break missingId;
      }

      id = R.id.top3_layout;
      ConstraintLayout top3Layout = rootView.findViewById(id);
      if (top3Layout == null) {
        break missingId;
      }

      id = R.id.top3Text;
      TextView top3Text = rootView.findViewById(id);
      if (top3Text == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two TextViews or two
      // ConstraintLayouts would still compile but put views in the wrong fields. The order must
      // follow the constructor's parameters. The cast fails with ClassCastException on a root that
      // is not a ConstraintLayout.
      return new LayoutUserIntelligentBinding((ConstraintLayout) rootView, address, avatar, bg,
          chat, cropName, empty, guideline, infoLayout, name, result, resultLayout, tags, time,
          title, top1, top1Desc, top1Layout, top1Text, top2, top2Desc, top2Layout, top2Text, top3,
          top3Desc, top3Layout, top3Text);
    }
    // Reached only by a break, with id still holding the first missing view's id. getResourceName
    // yields a package:type/entry string, so in the example above the message ends in
    // id/crop_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
