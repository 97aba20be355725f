/*
 * Binds the layout_intelligent_result_fragment tree, a FrameLayout root with a RelativeLayout and
 * an androidx ViewPager inside, to typed fields. inflate builds the tree and passes it to bind,
 * which finds both children by ID and throws naming the first one missing.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyletor.rkkj.R;

public final class LayoutIntelligentResultFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout garble;

  @NonNull
  public final ViewPager viewPager;

  public LayoutIntelligentResultFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout garble, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.garble = garble;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntelligentResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntelligentResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is a separate addView
    // step below.
    View root = inflater.inflate(R.layout.layout_intelligent_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntelligentResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before viewPager, so if both were absent only garble would be named in the
      // message.
      id = R.id.garble;
      RelativeLayout garble = rootView.findViewById(id);
      if (garble == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type is
      // noticed.
      return new LayoutIntelligentResultFragmentBinding((FrameLayout) rootView, garble, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
