/*
 * Binds the header_intellignt layout, whose LinearLayout root holds one required child, type0Line,
 * exposed as a plain View. inflate creates the tree and passes it to bind, which returns the
 * holder or throws when that child is absent.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class HeaderIntelligntBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View type0Line;

  public HeaderIntelligntBinding(@NonNull LinearLayout rootView, @NonNull View type0Line) {
    this.rootView = rootView;
    this.type0Line = type0Line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIntelligntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderIntelligntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means a true attachToParent with
    // a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_intellignt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIntelligntBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type0Line;
      View type0Line = rootView.findViewById(id);
      if (type0Line == null) {
        break missingId;
      }

      return new HeaderIntelligntBinding((LinearLayout) rootView, type0Line);
    }
    // Reached only through the break, so id is always R.id.type0Line here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
