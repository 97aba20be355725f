/*
 * Binds the near_friend_activity layout: a LinearLayout root, three CenterDrawableTextView
 * controls, a list inside a SmartRefreshLayout, and a toolbar with a title. inflate builds the
 * tree and passes its root to bind. bind resolves nine child ids in a fixed order, casting the
 * root partway through, and either returns a binding or throws naming the first missing id. The
 * root is stored in two fields, rootView_ and rootView, and both hold the same object when the
 * binding comes from bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.CenterDrawableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NearFriendActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final ImageView changeMode;

  @NonNull
  public final CenterDrawableTextView crop;

  /**
   * Typed only as View, so any widget declared under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CenterDrawableTextView radius;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind passes the same cast root for both this field and rootView_, but the public constructor
   * accepts two separate objects and does not check that they match.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CenterDrawableTextView sequence;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public NearFriendActivityBinding(@NonNull LinearLayout rootView_, @NonNull ImageView changeMode,
      @NonNull CenterDrawableTextView crop, @NonNull View line,
      @NonNull CenterDrawableTextView radius, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull CenterDrawableTextView sequence,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView_ = rootView_;
    this.changeMode = changeMode;
    this.crop = crop;
    this.line = line;
    this.radius = radius;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.sequence = sequence;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NearFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is attached by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.near_friend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearFriendActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with crop and radius both missing, id holds
      // R.id.crop at the break.
      id = R.id.changeMode;
      ImageView changeMode = rootView.findViewById(id);
      if (changeMode == null) {
        break missingId;
      }

      id = R.id.crop;
      CenterDrawableTextView crop = rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radius;
      CenterDrawableTextView radius = rootView.findViewById(id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first five lookups succeed; a missing id among those
      // five is reported first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sequence;
      CenterDrawableTextView sequence = rootView.findViewById(id);
      if (sequence == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The same root goes into both rootView_ and rootView.
      return new NearFriendActivityBinding(root, changeMode, crop, line, radius, recyclerView,
          root, sequence, smartRefresh, toolbar, toolbarTitle);
    }
    // id holds the id of the failed lookup, and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
