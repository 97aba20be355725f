/*
 * Gives typed access to the select_product_fragment layout, a LinearLayout root holding a
 * ViewPager2, a MagicIndicator, the app's EmptyView, a bottom LinearLayout and several text and
 * image views. Both inflate overloads inflate the layout and pass its root to bind, which resolves
 * nine child ids in a fixed order and only then calls the constructor. Every field is final and
 * non-null once built. If any id is absent, bind throws and names the first one it could not find,
 * so later ids are never checked.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.EmptyView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SelectProductFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final ImageView allIcon;

  @NonNull
  public final ConstraintLayout allSelect;

  @NonNull
  public final TextView already;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Indicator view from the MagicIndicator library; this class only requires that it exists and
   * does not connect it to viewpager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView save;

  @NonNull
  public final ViewPager2 viewpager;

  public SelectProductFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull ImageView allIcon, @NonNull ConstraintLayout allSelect, @NonNull TextView already,
      @NonNull LinearLayout bottom, @NonNull EmptyView emptyView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView save,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.all = all;
    this.allIcon = allIcon;
    this.allSelect = allSelect;
    this.already = already;
    this.bottom = bottom;
    this.emptyView = emptyView;
    this.magicIndicator = magicIndicator;
    this.save = save;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachment happens via addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.select_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_icon;
      ImageView allIcon = rootView.findViewById(id);
      if (allIcon == null) {
        break missingId;
      }

      id = R.id.all_select;
      ConstraintLayout allSelect = rootView.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.already;
      TextView already = rootView.findViewById(id);
      if (already == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // findViewById's result is cast on assignment, so a view of another class under
      // R.id.emptyView throws ClassCastException here instead of breaking out.
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast adds one more requirement, that
      // it be a LinearLayout.
      return new SelectProductFragmentBinding((LinearLayout) rootView, all, allIcon, allSelect,
          already, bottom, emptyView, magicIndicator, save, viewpager);
    }
    // id holds whichever lookup broke out, for example R.id.emptyView when all, allIcon,
    // allSelect, already and bottom were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
