/*
 * Gives typed access to the input_label layout: a LinearLayout root holding an EditText and a
 * FlexboxLayout. Inflating always routes through bind, so a layout that lacks either id fails at
 * creation with a NullPointerException naming the resource rather than later at first use.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.google.android.flexbox.FlexboxLayout;

public final class InputLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FlexboxLayout flex;

  public InputLabelBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull FlexboxLayout flex) {
    this.rootView = rootView;
    this.edit = edit;
    this.flex = flex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // id holds the last id tried, so after a break it names the view that was not found; for
    // example a missing flex leaves id at R.id.flex and the message ends with that resource's full
    // name.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.flex;
      FlexboxLayout flex = rootView.findViewById(id);
      if (flex == null) {
        break missingId;
      }

      return new InputLabelBinding((LinearLayout) rootView, edit, flex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
