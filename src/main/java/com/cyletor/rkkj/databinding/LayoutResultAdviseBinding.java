/*
 * View binding for the result-advice layout: it inflates the layout or wraps a tree already
 * inflated, finds seven views by id and keeps them as final fields beside the root LinearLayout.
 * Both inflate overloads end in bind, which either returns a fully filled binding or throws, so
 * every field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletor.rkkj.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for layout_result_advise: confirm_button, iv_main, magic_indicator, share, toolbar, toolbar_title, viewpager.
 */
public final class LayoutResultAdviseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the views as given without checks; bind is the path that ensures they exist.
   */
  public LayoutResultAdviseBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull ImageView ivMain, @NonNull MagicIndicator magicIndicator, @NonNull ImageView share, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.ivMain = ivMain;
    this.magicIndicator = magicIndicator;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultAdviseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-made layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so the call returns the layout's own root
    // rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.layout_result_advise, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; because the layout was inflated against it, the root
      // already carries layout params that parent made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultAdviseBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first view that is absent,
    // and later views are not searched.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutResultAdviseBinding((LinearLayout) rootView, confirmButton, ivMain, magicIndicator, share, toolbar, toolbarTitle, viewpager);
    }
    // Turns the numeric id into its resource name, of the form package:id/share, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
