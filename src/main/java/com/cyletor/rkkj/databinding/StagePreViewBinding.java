/*
 * Gives typed access to the stage_pre_view layout, a LinearLayout root with five text views, one
 * of them a DinTextView. inflate builds the tree and passes it to bind. bind checks the five ids
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * id not found. The constructor only stores references.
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
import com.cyletor.rkkj.custom.DinTextView;

public final class StagePreViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView stageName;

  /**
   * Typed as DinTextView, so the view with id stage_no must be of that class or a subclass; the
   * assignment from findViewById fails otherwise.
   */
  @NonNull
  public final DinTextView stageNo;

  @NonNull
  public final TextView stageTime;

  @NonNull
  public final TextView technicalMeasures;

  public StagePreViewBinding(@NonNull LinearLayout rootView, @NonNull TextView remark,
      @NonNull TextView stageName, @NonNull DinTextView stageNo, @NonNull TextView stageTime,
      @NonNull TextView technicalMeasures) {
    this.rootView = rootView;
    this.remark = remark;
    this.stageName = stageName;
    this.stageNo = stageNo;
    this.stageTime = stageTime;
    this.technicalMeasures = technicalMeasures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StagePreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StagePreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the attach done by hand, so the layout root is what bind
    // receives. attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.stage_pre_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StagePreViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every null result breaks out to the error path. The first missing id in this order is the
    // one reported, so if both remark and stage_time are absent, the message names remark.
    missingId: {
      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.stage_name;
      TextView stageName = rootView.findViewById(id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.stage_no;
      DinTextView stageNo = rootView.findViewById(id);
      if (stageNo == null) {
        break missingId;
      }

      id = R.id.stage_time;
      TextView stageTime = rootView.findViewById(id);
      if (stageTime == null) {
        break missingId;
      }

      id = R.id.technical_measures;
      TextView technicalMeasures = rootView.findViewById(id);
      if (technicalMeasures == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing child is reported before
      // a wrong root type.
      return new StagePreViewBinding((LinearLayout) rootView, remark, stageName, stageNo, stageTime,
          technicalMeasures);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
