/*
 * Binds a RelativeLayout-rooted layout containing a BadgeView and a TextView, and exposes the root
 * under two fields. bind looks up the badge and the title by id, but reuses the root view itself
 * for the second RelativeLayout field instead of searching for it. Both inflate overloads inflate
 * the resource and delegate to bind.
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
import com.cyletor.rkkj.custom.BadgeView;

public final class LayoutHomeTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in rootView.
   */
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  public LayoutHomeTitleBinding(@NonNull RelativeLayout rootView_, @NonNull BadgeView badge,
      @NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.badge = badge;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.badge;
      BadgeView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills the rootView field. This step cannot report
      // a missing id and fails only with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView_ and rootView receive the same instance, so code using either field touches the
      // same view.
      return new LayoutHomeTitleBinding((RelativeLayout) rootView, badge, rootLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
