/*
 * Wraps a layout_wiki_item view tree, whose root must be a LinearLayout, in an object with typed
 * references to its alias, crop, image and name children. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. The one-argument inflate passes no parent, so the view comes back
 * unattached.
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

public final class LayoutWikiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alias;

  @NonNull
  public final TextView crop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  public LayoutWikiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView alias,
      @NonNull TextView crop, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.alias = alias;
    this.crop = crop;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWikiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWikiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; a non-null parent only supplies layout parameters,
    // and attaching happens through addView below, so attachToParent set with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_wiki_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWikiItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it naming the first missing view; for example,
    // if crop is absent, alias is found, id is set to R.id.crop, and the message reports that
    // resource name.
    missingId: {
      id = R.id.alias;
      TextView alias = rootView.findViewById(id);
      if (alias == null) {
        break missingId;
      }

      id = R.id.crop;
      TextView crop = rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new LayoutWikiItemBinding((LinearLayout) rootView, alias, crop, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
