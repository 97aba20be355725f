/*
 * Binds a layout that is inflated straight into a caller-supplied parent rather than kept as a
 * separate root, exposing a LottieAnimationView and a TextView found under that parent. The only
 * inflate overload requires the parent, adds the layout's content to it and then binds the parent
 * itself.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyletor.rkkj.R;

public final class LayoutGlobalLoadingStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final TextView text;

  public LayoutGlobalLoadingStatusBinding(@NonNull View rootView,
      @NonNull LottieAnimationView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalLoadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named NullPointerException, because there is no standalone root to bind
    // without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and bind then searches the parent,
    // so getRoot returns the parent rather than a view created by this layout.
    inflater.inflate(R.layout.layout_global_loading_status, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGlobalLoadingStatusBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      LottieAnimationView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // No cast is applied, so rootView stays a plain View and bind works with any container type.
      return new LayoutGlobalLoadingStatusBinding(rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
