/*
 * Binds the layout_intelligent_activity tree, a RelativeLayout root holding a FrameLayout, an
 * ImageView and a TextView, to typed fields. inflate builds the tree and delegates to bind, which
 * requires all three children by ID and throws naming the first one absent.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LayoutIntelligentActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final TextView support;

  public LayoutIntelligentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragment, @NonNull ImageView myImg, @NonNull TextView support) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.myImg = myImg;
    this.support = support;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntelligentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntelligentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives one path for both cases;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_intelligent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntelligentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order fragment, my_img, support, and id tracks the current one, so the
      // exception reports exactly the first missing ID.
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.my_img;
      ImageView myImg = rootView.findViewById(id);
      if (myImg == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // shows up as ClassCastException rather than a missing-ID error.
      return new LayoutIntelligentActivityBinding((RelativeLayout) rootView, fragment, myImg,
          support);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
