/*
 * Binds the add_product_authorization layout, a LinearLayout root holding two ImageViews named add
 * and select. inflate builds the tree and calls bind, which looks up add then select and throws a
 * NullPointerException naming the first one missing.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class AddProductAuthorizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView select;

  public AddProductAuthorizationBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView select) {
    this.rootView = rootView;
    this.add = add;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the check below adds the root to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.add_product_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductAuthorizationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If add is missing, select is never searched, so the message names add even when both are
    // absent.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root is not a LinearLayout.
      return new AddProductAuthorizationBinding((LinearLayout) rootView, add, select);
    }
    // Turns the int id into its resource name, so a missing select gives a message ending in
    // id/select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
