/*
 * Gives typed access to the stage_view layout: a LinearLayout root with delete and title text
 * views, two RkInput fields and two RkInputLabel fields. inflate builds the tree and passes it to
 * bind. bind checks six ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing one. Several ids are the same as those in
 * StagePreViewBinding. Each bind searches only the tree it is given, so the two bindings do not
 * interfere.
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
import com.cyletor.rkkj.custom.RkInput;
import com.cyletor.rkkj.custom.RkInputLabel;

public final class StageViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  /**
   * referPeriod and stageName use RkInput, while remark and technicalMeasures use RkInputLabel.
   * Each view found by id must match its declared type.
   */
  @NonNull
  public final RkInput referPeriod;

  @NonNull
  public final RkInputLabel remark;

  @NonNull
  public final RkInput stageName;

  @NonNull
  public final RkInputLabel technicalMeasures;

  @NonNull
  public final TextView title;

  public StageViewBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull RkInput referPeriod, @NonNull RkInputLabel remark, @NonNull RkInput stageName,
      @NonNull RkInputLabel technicalMeasures, @NonNull TextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.referPeriod = referPeriod;
    this.remark = remark;
    this.stageName = stageName;
    this.technicalMeasures = technicalMeasures;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand only when asked, so bind always gets the
    // layout root. A true flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.stage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. With delete
      // and title both absent, the message names delete.
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.refer_period;
      RkInput referPeriod = rootView.findViewById(id);
      if (referPeriod == null) {
        break missingId;
      }

      id = R.id.remark;
      RkInputLabel remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.stage_name;
      RkInput stageName = rootView.findViewById(id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.technical_measures;
      RkInputLabel technicalMeasures = rootView.findViewById(id);
      if (technicalMeasures == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all six lookups pass. A root that is not a LinearLayout throws
      // a ClassCastException here.
      return new StageViewBinding((LinearLayout) rootView, delete, referPeriod, remark, stageName,
          technicalMeasures, title);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
