/*
 * Gives typed access to the write_chat_desc layout: four TextViews, two EditTexts, three
 * LinearLayouts and a CameraPhotoRK view. inflate builds the layout and passes its root to bind,
 * which resolves those ten views by id in a fixed order and throws for the first one missing.
 * Unlike the other bindings here, the root is stored once, as rootView of type
 * MyLinearLayoutFitsSystemWindows, and getRoot returns it.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.CameraPhotoRK;
import com.cyletor.rkkj.custom.MyLinearLayoutFitsSystemWindows;

public final class WriteChatDescBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutFitsSystemWindows rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView crop;

  @NonNull
  public final LinearLayout cropLayout;

  @NonNull
  public final EditText pesticide;

  @NonNull
  public final EditText question;

  @NonNull
  public final CameraPhotoRK recyclerView;

  @NonNull
  public final TextView weather;

  @NonNull
  public final LinearLayout weatherLayout;

  public WriteChatDescBinding(@NonNull MyLinearLayoutFitsSystemWindows rootView,
      @NonNull TextView area, @NonNull LinearLayout areaLayout, @NonNull TextView button,
      @NonNull TextView crop, @NonNull LinearLayout cropLayout, @NonNull EditText pesticide,
      @NonNull EditText question, @NonNull CameraPhotoRK recyclerView, @NonNull TextView weather,
      @NonNull LinearLayout weatherLayout) {
    this.rootView = rootView;
    this.area = area;
    this.areaLayout = areaLayout;
    this.button = button;
    this.crop = crop;
    this.cropLayout = cropLayout;
    this.pesticide = pesticide;
    this.question = question;
    this.recyclerView = recyclerView;
    this.weather = weather;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public MyLinearLayoutFitsSystemWindows getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteChatDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteChatDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout attributes use that parent's
    // params, while adding happens only below.
    View root = inflater.inflate(R.layout.write_chat_desc, parent, false);
    // With attachToParent true the parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteChatDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failed view; if only
    // weather_layout is absent, nine lookups succeed and id equals R.id.weather_layout.
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_layout;
      LinearLayout areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.crop;
      TextView crop = rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.crop_layout;
      LinearLayout cropLayout = rootView.findViewById(id);
      if (cropLayout == null) {
        break missingId;
      }

      id = R.id.pesticide;
      EditText pesticide = rootView.findViewById(id);
      if (pesticide == null) {
        break missingId;
      }

      id = R.id.question;
      EditText question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // The recyclerView id is looked up as a CameraPhotoRK; the result is cast to the declared
      // type, so a view of another type there throws ClassCastException.
      id = R.id.recyclerView;
      CameraPhotoRK recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.weather_layout;
      LinearLayout weatherLayout = rootView.findViewById(id);
      if (weatherLayout == null) {
        break missingId;
      }

      // The root cast is done only here, after every lookup has passed, so a root of the wrong
      // type throws ClassCastException instead of the missing-view error.
      return new WriteChatDescBinding((MyLinearLayoutFitsSystemWindows) rootView, area, areaLayout,
          button, crop, cropLayout, pesticide, question, recyclerView, weather, weatherLayout);
    }
    // getResourceName turns the id into a readable name such as
    // "com.cyletor.rkkj:id/weather" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
