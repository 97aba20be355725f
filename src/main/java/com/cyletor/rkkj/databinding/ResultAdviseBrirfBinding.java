/*
 * Binds the result_advise_brirf layout, whose root is a HomeNestScrollView. It exposes text,
 * image, layout and recycler children plus an ExpandableLayout and a plain View. inflate leads
 * into bind. bind looks up nine ids in order and throws a NullPointerException naming the first
 * one not found. The root is held twice, in rootView_ for getRoot and in rootView.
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
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.AlignTextView;
import com.cyletor.rkkj.custom.HomeHorizontalRecyclerView;
import com.cyletor.rkkj.custom.HomeNestScrollView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ResultAdviseBrirfBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same HomeNestScrollView here and in rootView.
   */
  @NonNull
  public final HomeNestScrollView rootView_;

  @NonNull
  public final AlignTextView commonName;

  @NonNull
  public final TextView expand;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView harm;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final HomeHorizontalRecyclerView imgRecyclerView;

  @NonNull
  public final ImageView insect;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final HomeNestScrollView rootView;

  /**
   * Typed as plain View, so any view type carrying the space id is accepted.
   */
  @NonNull
  public final View space;

  /**
   * Stores references unchecked. bind passes the same root for the first and tenth arguments.
   */
  public ResultAdviseBrirfBinding(@NonNull HomeNestScrollView rootView_,
      @NonNull AlignTextView commonName, @NonNull TextView expand,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageView harm,
      @NonNull LinearLayout imgLayout, @NonNull HomeHorizontalRecyclerView imgRecyclerView,
      @NonNull ImageView insect, @NonNull LinearLayout layout0,
      @NonNull HomeNestScrollView rootView, @NonNull View space) {
    this.rootView_ = rootView_;
    this.commonName = commonName;
    this.expand = expand;
    this.expandableLayout = expandableLayout;
    this.harm = harm;
    this.imgLayout = imgLayout;
    this.imgRecyclerView = imgRecyclerView;
    this.insect = insect;
    this.layout0 = layout0;
    this.rootView = rootView;
    this.space = space;
  }

  @Override
  @NonNull
  public HomeNestScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ResultAdviseBrirfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultAdviseBrirfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added manually below; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.result_advise_brirf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultAdviseBrirfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is commonName, expand, expandable_layout, harm, imgLayout, imgRecyclerView,
      // insect, layout0, space. id tracks the current one, so a break reports the earliest missing
      // view in that sequence.
      id = R.id.commonName;
      AlignTextView commonName = rootView.findViewById(id);
      if (commonName == null) {
        break missingId;
      }

      id = R.id.expand;
      TextView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.harm;
      ImageView harm = rootView.findViewById(id);
      if (harm == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      LinearLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      HomeHorizontalRecyclerView imgRecyclerView = rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.insect;
      ImageView insect = rootView.findViewById(id);
      if (insect == null) {
        break missingId;
      }

      id = R.id.layout0;
      LinearLayout layout0 = rootView.findViewById(id);
      if (layout0 == null) {
        break missingId;
      }

      // The root is cast only after eight lookups pass. A tree lacking commonName reports that id
      // even if its root has the wrong type, while a wrong root with all eight present fails here
      // with ClassCastException.
      HomeNestScrollView root = (HomeNestScrollView) rootView;

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // root fills both the rootView_ and rootView slots.
      return new ResultAdviseBrirfBinding(root, commonName, expand,
          expandableLayout, harm, imgLayout, imgRecyclerView, insect, layout0, root, space);
    }
    // Resolves the failed id to its package:id/name text, e.g. ending in id/space when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
