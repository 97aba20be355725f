/*
 * Binds layout_edit_text, whose root is the custom MyLinearLayoutFitsSystemWindows and whose two
 * id-bound children are a FrameLayout and an EditText. Both inflate overloads inflate the layout
 * and then call bind. bind resolves delete and then name, throwing a NullPointerException that
 * names whichever is found missing first.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.MyLinearLayoutFitsSystemWindows;

public final class LayoutEditTextBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutFitsSystemWindows rootView;

  @NonNull
  public final FrameLayout delete;

  @NonNull
  public final EditText name;

  public LayoutEditTextBinding(@NonNull MyLinearLayoutFitsSystemWindows rootView,
      @NonNull FrameLayout delete, @NonNull EditText name) {
    this.rootView = rootView;
    this.delete = delete;
    this.name = name;
  }

  @Override
  @NonNull
  public MyLinearLayoutFitsSystemWindows getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only two lookups run. If delete is missing, id stays R.id.delete and name is never searched.
    missingId: {
      id = R.id.delete;
      FrameLayout delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The root must be a MyLinearLayoutFitsSystemWindows; any other root view type makes this
      // cast throw ClassCastException.
      return new LayoutEditTextBinding((MyLinearLayoutFitsSystemWindows) rootView, delete, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
