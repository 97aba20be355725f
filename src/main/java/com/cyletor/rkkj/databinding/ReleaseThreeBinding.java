/*
 * Binds the release_three layout, whose root is the custom MyScrollviewFitsSystemWindows, and
 * exposes a RadioGroup, three RadioButtons, two EditTexts, two TextViews and a RadioRecyclerView.
 * inflate creates the tree and passes it to bind. bind looks up all nine ids in a fixed order and
 * builds the binding only when each is found. The first absent id ends the lookup with a
 * NullPointerException naming it.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.MyScrollviewFitsSystemWindows;
import com.cyletor.rkkj.custom.RadioRecyclerView;

/**
 * Only stores references; reading or changing the radio and text state is left to callers through
 * these fields.
 */
public final class ReleaseThreeBinding implements ViewBinding {
  @NonNull
  public final MyScrollviewFitsSystemWindows rootView;

  @NonNull
  public final RadioGroup area;

  @NonNull
  public final EditText fertilizer;

  @NonNull
  public final TextView layout1;

  @NonNull
  public final TextView layout3;

  @NonNull
  public final RadioButton one;

  @NonNull
  public final RadioRecyclerView radioWeather;

  @NonNull
  public final RadioButton three;

  @NonNull
  public final RadioButton two;

  @NonNull
  public final EditText weather;

  /**
   * Parameter order differs from declaration order only in name, not type. Because one, three and
   * two are all RadioButton, swapping them would still compile, so the order must match the call
   * in bind.
   */
  public ReleaseThreeBinding(@NonNull MyScrollviewFitsSystemWindows rootView,
      @NonNull RadioGroup area, @NonNull EditText fertilizer, @NonNull TextView layout1,
      @NonNull TextView layout3, @NonNull RadioButton one,
      @NonNull RadioRecyclerView radioWeather, @NonNull RadioButton three,
      @NonNull RadioButton two, @NonNull EditText weather) {
    this.rootView = rootView;
    this.area = area;
    this.fertilizer = fertilizer;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.one = one;
    this.radioWeather = radioWeather;
    this.three = three;
    this.two = two;
    this.weather = weather;
  }

  @Override
  @NonNull
  public MyScrollviewFitsSystemWindows getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below if requested. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.release_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run area, fertilizer, layout1, layout3, one, radioWeather, three, two, weather. id
      // holds the current one, so a break reports the earliest missing view in that order.
      id = R.id.area;
      RadioGroup area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.fertilizer;
      EditText fertilizer = rootView.findViewById(id);
      if (fertilizer == null) {
        break missingId;
      }

      id = R.id.layout1;
      TextView layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout3;
      TextView layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // one, two and three are looked up as RadioButton. A view with these ids of another type
      // would fail at the assignment with ClassCastException, not with the missing-view message.
      id = R.id.one;
      RadioButton one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.radioWeather;
      RadioRecyclerView radioWeather = rootView.findViewById(id);
      if (radioWeather == null) {
        break missingId;
      }

      id = R.id.three;
      RadioButton three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      RadioButton two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.weather;
      EditText weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // The root is cast to the custom scroll view only after all nine lookups succeed.
      return new ReleaseThreeBinding((MyScrollviewFitsSystemWindows) rootView, area, fertilizer,
          layout1, layout3, one, radioWeather, three, two, weather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
