/*
 * Binds the views of the show_time_fragment_one layout to typed final fields, so callers need no
 * repeated findViewById lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated root straight to bind. bind looks up eleven child views by id in a fixed order
 * and throws on the first one that is absent, so any instance it returns has every field set.
 * Instances hold no other state: the fields point into a view tree that the caller owns and
 * attaches.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.CameraPhotoRK;
import com.google.android.flexbox.FlexboxLayout;

public final class ShowTimeFragmentOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CameraPhotoRK cameraPhoto;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView count;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView release;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final TextView selectTopic;

  @NonNull
  public final EditText title;

  @NonNull
  public final LinearLayout topics;

  @NonNull
  public final TextView tvYouMayLike;

  /**
   * The constructor only stores references and checks nothing, so only instances built through
   * bind are sure to have every view present.
   */
  public ShowTimeFragmentOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraPhotoRK cameraPhoto, @NonNull EditText content, @NonNull TextView count,
      @NonNull FlexboxLayout flex, @NonNull TextView location, @NonNull TextView release,
      @NonNull LinearLayout scrollLayout, @NonNull TextView selectTopic, @NonNull EditText title,
      @NonNull LinearLayout topics, @NonNull TextView tvYouMayLike) {
    this.rootView = rootView;
    this.cameraPhoto = cameraPhoto;
    this.content = content;
    this.count = count;
    this.flex = flex;
    this.location = location;
    this.release = release;
    this.scrollLayout = scrollLayout;
    this.selectTopic = selectTopic;
    this.title = title;
    this.topics = topics;
    this.tvYouMayLike = tvYouMayLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTimeFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns the root detached, with no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTimeFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root's layout params can
    // come from the parent while the root stays detached. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.show_time_fragment_one, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTimeFragmentOneBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so when a check breaks out of the block,
    // this still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.camera_photo;
      CameraPhotoRK cameraPhoto = rootView.findViewById(id);
      if (cameraPhoto == null) {
        break missingId;
      }

      // The fully qualified name resolves to the same imported R class as the short R.id form used
      // for the other lookups.
      id = com.cyletor.rkkj.R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.flex;
      FlexboxLayout flex = rootView.findViewById(id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.release;
      TextView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.scroll_layout;
      LinearLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.select_topic;
      TextView selectTopic = rootView.findViewById(id);
      if (selectTopic == null) {
        break missingId;
      }

      id = com.cyletor.rkkj.R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topics;
      LinearLayout topics = rootView.findViewById(id);
      if (topics == null) {
        break missingId;
      }

      id = R.id.tv_you_may_like;
      TextView tvYouMayLike = rootView.findViewById(id);
      if (tvYouMayLike == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
      // even when all eleven children are found.
      return new ShowTimeFragmentOneBinding((ConstraintLayout) rootView, cameraPhoto, content,
          count, flex, location, release, scrollLayout, selectTopic, title, topics, tvYouMayLike);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name, so with camera_photo absent the message names camera_photo rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
