/*
 * Holds typed references to the views of the activity_main layout: a ViewPager2 and a
 * MagicIndicator under a ConstraintLayout root. Either inflate overload builds the layout and
 * hands its root to bind, which looks up each child by id and fails fast with a
 * NullPointerException naming the first id not found, so callers get either a complete binding or
 * none.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletor.rkkj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 contentHome;

  @NonNull
  public final MagicIndicator navigationHome;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 contentHome, @NonNull MagicIndicator navigationHome) {
    this.rootView = rootView;
    this.contentHome = contentHome;
    this.navigationHome = navigationHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot supply parent-specific layout params, so the root keeps
    // only its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The inflater is always told not to attach, and attaching happens here instead; when
    // attachToParent is true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_home;
      ViewPager2 contentHome = rootView.findViewById(id);
      if (contentHome == null) {
        break missingId;
      }

      id = R.id.navigation_home;
      MagicIndicator navigationHome = rootView.findViewById(id);
      if (navigationHome == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, contentHome, navigationHome);
    }
    // Lookups run in declaration order, so with both views missing the message names content_home,
    // the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
