/*
 * Inflates doc_model_mine and binds a ConstraintLayout root to a RadioGroup, five RadioButtons, a
 * RecyclerView and a SmartRefreshLayout from the scwang refresh library. Both inflate overloads
 * pass through bind, which looks up eight ids in a fixed order. An instance is returned only when
 * all eight are found; otherwise the first absent id is reported by name.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DocModelMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton noCommit;

  @NonNull
  public final RadioButton onLine;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioButton reviewFail;

  @NonNull
  public final RadioButton toBeReview;

  public DocModelMineBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton all,
      @NonNull RadioButton noCommit, @NonNull RadioButton onLine, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioButton reviewFail, @NonNull RadioButton toBeReview) {
    this.rootView = rootView;
    this.all = all;
    this.noCommit = noCommit;
    this.onLine = onLine;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.reviewFail = reviewFail;
    this.toBeReview = toBeReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocModelMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_* attributes then lack parent
    // LayoutParams until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocModelMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only shapes LayoutParams; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.doc_model_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocModelMineBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.all;
      RadioButton all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      // Resource names map to fields by case only: no_commit becomes noCommit, on_line becomes
      // onLine.
      id = R.id.no_commit;
      RadioButton noCommit = rootView.findViewById(id);
      if (noCommit == null) {
        break missingId;
      }

      id = R.id.on_line;
      RadioButton onLine = rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup is typed as SmartRefreshLayout, so a view with this id of another class throws
      // ClassCastException at the assignment rather than breaking to the missing-id path.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reviewFail;
      RadioButton reviewFail = rootView.findViewById(id);
      if (reviewFail == null) {
        break missingId;
      }

      id = R.id.toBeReview;
      RadioButton toBeReview = rootView.findViewById(id);
      if (toBeReview == null) {
        break missingId;
      }

      // All eight lookups passed; the root cast requires the layout's root to be a
      // ConstraintLayout.
      return new DocModelMineBinding((ConstraintLayout) rootView, all, noCommit, onLine, radioGroup,
          recyclerView, refreshLayout, reviewFail, toBeReview);
    }
    // Example: if radioGroup is found but recycler_view is not, id still holds R.id.recycler_view
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
