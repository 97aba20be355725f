/*
 * Binds the item_flipper LinearLayout and its four TextViews so a caller can fill them without
 * lookups. bind walks the ids content, name, temp and tvCreateTime in that order and stops at the
 * first one not found, turning its resource name into the exception text; only when all four
 * resolve does it build the binding.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class ItemFlipperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tvCreateTime;

  public ItemFlipperBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView name, @NonNull TextView temp, @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
    this.temp = temp;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlipperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      // Spelled with the full package, this is the same R class the file imports, so the id is the
      // app's content, not android.R.id.content.
      id = com.cyletor.rkkj.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Every argument is non-null here because each null result broke out of the block above.
      return new ItemFlipperBinding((LinearLayout) rootView, content, name, temp, tvCreateTime);
    }
    // getResourceName returns the package, type and entry, so a missing temp yields a message
    // ending in a name of the form package:id/temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
