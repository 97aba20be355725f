/*
 * Binds layout_pack_add_head to typed fields under a LinearLayout root: desc and name are
 * EditTexts, price is the app's RkInput, and addLayout is a LinearLayout, all found by id. inflate
 * produces the tree and optionally adds it to a parent. bind then resolves the four children and
 * throws naming the first one that is missing.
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
import com.cyletor.rkkj.custom.RkInput;

public final class LayoutPackAddHeadBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final EditText desc;

  @NonNull
  public final EditText name;

  /**
   * Typed as RkInput, not EditText, so bind's lookup fails with ClassCastException if the view
   * with id price is a different class.
   */
  @NonNull
  public final RkInput price;

  public LayoutPackAddHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull EditText desc, @NonNull EditText name,
      @NonNull RkInput price) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.desc = desc;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackAddHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackAddHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is left to addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pack_add_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackAddHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run add_layout, desc, name, price, and id tracks the current one so the exception
    // after the block can name it.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      RkInput price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      return new LayoutPackAddHeadBinding((LinearLayout) rootView, addLayout, desc, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
