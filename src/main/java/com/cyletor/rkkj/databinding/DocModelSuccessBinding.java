/*
 * Inflates doc_model_success and binds its ConstraintLayout root to four child views, one typed
 * only as View and three TextViews; bind checks each id in order and returns only a complete
 * binding, else throws naming the first missing id.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class DocModelSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View close;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView view0;

  @NonNull
  public final TextView view1;

  public DocModelSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
      @NonNull TextView look, @NonNull TextView view0, @NonNull TextView view1) {
    this.rootView = rootView;
    this.close = close;
    this.look = look;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocModelSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment mean the root's layout_* attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocModelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the add below is explicit; attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.doc_model_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocModelSuccessBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close;
      View close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = rootView.findViewById(id);
      if (look == null) {
        break missingId;
      }

      // If close and look resolve but view0 does not, id is R.id.view0 when the block exits and
      // view1 is never looked up.
      id = R.id.view0;
      TextView view0 = rootView.findViewById(id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DocModelSuccessBinding((ConstraintLayout) rootView, close, look, view0, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
