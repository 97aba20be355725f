/*
 * Binds the upload panel: inflates layout_upload or takes an existing root, then finds five
 * required children by id and keeps them with the LinearLayout root in public final fields. Both
 * inflate overloads hand off to bind, where each lookup is checked in turn. The first missing
 * child is reported by its resource name in a NullPointerException.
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

public final class LayoutUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View close;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView success;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView tips;

  public LayoutUploadBinding(@NonNull LinearLayout rootView, @NonNull View close,
      @NonNull TextView count, @NonNull TextView success, @NonNull LinearLayout text,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.close = close;
    this.count = count;
    this.success = success;
    this.text = text;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root itself. Attaching, when
    // asked for, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.close;
      // close is typed only as View, so a view of any class with this id is accepted. The other
      // children are cast to TextView or LinearLayout when findViewById's result is assigned, and
      // a view of another class throws ClassCastException instead of breaking out.
      View close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // This fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutUploadBinding((LinearLayout) rootView, close, count, success, text, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
