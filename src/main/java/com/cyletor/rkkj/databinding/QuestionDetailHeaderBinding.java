/*
 * Holds typed references to the views of the question_detail_header layout, so callers can set
 * text, images and the posts list without looking each view up again. Both inflate methods end in
 * bind, and a caller that already has the view tree can call bind directly. bind looks up all
 * seventeen child IDs in a fixed order and builds the object only when each one is present;
 * otherwise it throws. Every field is final and is set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class QuestionDetailHeaderBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout; getRoot returns this same object, which is the view to place
   * on screen.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView crop;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final TextView pesticide;

  @NonNull
  public final ImageView photo2;

  /**
   * The binding holds only the reference and sets no adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView posts;

  @NonNull
  public final TextView postsTitle;

  @NonNull
  public final TextView question;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final View resultLine;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weather;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Stores each view as given, with no null check; bind is the path that ensures none is null.
   */
  public QuestionDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull TextView crop, @NonNull TextView location, @NonNull TextView name,
      @NonNull LinearLayout noData, @NonNull TextView pesticide, @NonNull ImageView photo2,
      @NonNull RecyclerView posts, @NonNull TextView postsTitle, @NonNull TextView question,
      @NonNull LinearLayout result, @NonNull View resultLine, @NonNull TextView resultTitle,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView weather,
      @NonNull LinearLayout weatherLayout) {
    this.rootView = rootView;
    this.area = area;
    this.crop = crop;
    this.location = location;
    this.name = name;
    this.noData = noData;
    this.pesticide = pesticide;
    this.photo2 = photo2;
    this.posts = posts;
    this.postsTitle = postsTitle;
    this.question = question;
    this.result = result;
    this.resultLine = resultLine;
    this.resultTitle = resultTitle;
    this.time = time;
    this.title = title;
    this.weather = weather;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters and the
    // explicit addView below does the attaching; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.question_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is written before each lookup, so when a break leaves this labeled block it still holds
    // the ID of the view that was not found; if area and crop exist but location does not, id
    // equals R.id.location at the break and the message names location.
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.crop;
      TextView crop = rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.pesticide;
      TextView pesticide = rootView.findViewById(id);
      if (pesticide == null) {
        break missingId;
      }

      id = R.id.photo2;
      ImageView photo2 = rootView.findViewById(id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.posts;
      RecyclerView posts = rootView.findViewById(id);
      if (posts == null) {
        break missingId;
      }

      id = R.id.posts_title;
      TextView postsTitle = rootView.findViewById(id);
      if (postsTitle == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_line;
      View resultLine = rootView.findViewById(id);
      if (resultLine == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = rootView.findViewById(id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      // The cast assumes the inflated root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new QuestionDetailHeaderBinding((LinearLayout) rootView, area, crop, location, name,
          noData, pesticide, photo2, posts, postsTitle, question, result, resultLine, resultTitle,
          time, title, weather, weatherLayout);
    }
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // id/weather_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
