/*
 * Inflates or wraps the layout_image view tree and keeps typed references to its RelativeLayout
 * root, a position-count TextView and a ViewPager2. Both inflate overloads end in bind, which
 * finds each child by ID and either builds the binding or throws naming the first ID not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyletor.rkkj.R;

public final class LayoutImageBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout object as rootView, since bind passes one root for both
   * parameters; getRoot returns this field.
   */
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final TextView positionCount;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 viewpager;

  public LayoutImageBinding(@NonNull RelativeLayout rootView_, @NonNull TextView positionCount,
      @NonNull RelativeLayout rootView, @NonNull ViewPager2 viewpager) {
    this.rootView_ = rootView_;
    this.positionCount = positionCount;
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view just searched, so a missing
    // viewpager, for example, yields a message ending in the resource name of R.id.viewpager.
    missingId: {
      id = R.id.position_count;
      TextView positionCount = rootView.findViewById(id);
      if (positionCount == null) {
        break missingId;
      }

      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new LayoutImageBinding(rootView_, positionCount, rootView_, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
