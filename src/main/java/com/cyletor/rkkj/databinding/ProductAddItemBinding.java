/*
 * Binds product_add_item, a LinearLayout root with an ImageView under delete, two EditTexts under
 * price and spec, and a TextView under title. Inflate creates the tree and calls bind. Bind
 * resolves the four ids in order and builds the instance only when all are found, or throws naming
 * the first one missing.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * Binding for product_add_item: delete, price, spec, title.
 */
public final class ProductAddItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * The declared type must match the view class in the layout. findViewById's result is cast on
   * assignment in bind, so a plain TextView under price would throw ClassCastException there.
   */
  @NonNull
  public final EditText price;

  @NonNull
  public final EditText spec;

  @NonNull
  public final TextView title;

  public ProductAddItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete, @NonNull EditText price, @NonNull EditText spec, @NonNull TextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.price = price;
    this.spec = spec;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. The addView below attaches when asked, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.product_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAddItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // Lookups run delete, price, spec, title. A break at any step leaves id naming that view, and
    // the later views are not searched.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.spec;
      EditText spec = rootView.findViewById(id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException
      // replaces the missing-view error.
      return new ProductAddItemBinding((LinearLayout) rootView, delete, price, spec, title);
    }
    // Reached only by a break, so id is the missing view's id, and getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
