/*
 * Binds the release_show_fragment_two layout: a ConstraintLayout root holding an image, a
 * RecyclerView and three text views. inflate creates the tree and hands it to bind, which looks up
 * the five ids in a fixed order. bind returns the binding only if all five are found. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class ReleaseShowFragmentTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoublePerson;

  @NonNull
  public final RecyclerView recyclerViewClassify;

  @NonNull
  public final TextView tvAddClassify;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNearlySuccess;

  /**
   * Keeps the references exactly as passed; no existence check happens here.
   */
  public ReleaseShowFragmentTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDoublePerson, @NonNull RecyclerView recyclerViewClassify,
      @NonNull TextView tvAddClassify, @NonNull TextView tvComplete,
      @NonNull TextView tvNearlySuccess) {
    this.rootView = rootView;
    this.ivDoublePerson = ivDoublePerson;
    this.recyclerViewClassify = recyclerViewClassify;
    this.tvAddClassify = tvAddClassify;
    this.tvComplete = tvComplete;
    this.tvNearlySuccess = tvNearlySuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseShowFragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: the root is inflated with no parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseShowFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here, and the manual addView below attaches when requested. That call needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.release_show_fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseShowFragmentTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before findViewById so a break leaves id on the missing view. With only
      // tv_complete absent, the first three checks pass and the message names tv_complete.
      id = R.id.iv_double_person;
      ImageView ivDoublePerson = rootView.findViewById(id);
      if (ivDoublePerson == null) {
        break missingId;
      }

      id = R.id.recyclerView_classify;
      RecyclerView recyclerViewClassify = rootView.findViewById(id);
      if (recyclerViewClassify == null) {
        break missingId;
      }

      id = R.id.tv_add_classify;
      TextView tvAddClassify = rootView.findViewById(id);
      if (tvAddClassify == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_nearly_success;
      TextView tvNearlySuccess = rootView.findViewById(id);
      if (tvNearlySuccess == null) {
        break missingId;
      }

      // The root is cast only at this point, after all five views are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ReleaseShowFragmentTwoBinding((ConstraintLayout) rootView, ivDoublePerson,
          recyclerViewClassify, tvAddClassify, tvComplete, tvNearlySuccess);
    }
    // The resource name comes from the root view's Resources, so it resolves against the same
    // package as the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
