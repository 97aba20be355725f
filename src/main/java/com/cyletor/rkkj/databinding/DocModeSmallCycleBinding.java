/*
 * Binds the small-cycle document mode screen: a MyRelativeLayoutFitsSystemWindows root with
 * fourteen children. These are text views, two RkSelector time pickers (startTime, endTime), an
 * RkInputLabel for riskFactor, a StageViewGroup list and five plain divider views. inflate creates
 * the tree and passes it to bind, which resolves every child by id and then builds the binding. A
 * missing id makes bind throw an exception naming that id.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.MyRelativeLayoutFitsSystemWindows;
import com.cyletor.rkkj.custom.RkInputLabel;
import com.cyletor.rkkj.custom.RkSelector;
import com.cyletor.rkkj.custom.StageViewGroup;

public final class DocModeSmallCycleBinding implements ViewBinding {
  @NonNull
  public final MyRelativeLayoutFitsSystemWindows rootView;

  @NonNull
  public final TextView eg;

  @NonNull
  public final RkSelector endTime;

  /**
   * The five line fields are typed as plain View, so bind accepts any view class under those ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final RkInputLabel riskFactor;

  @NonNull
  public final TextView riskFactorTitle;

  @NonNull
  public final TextView save;

  @NonNull
  public final StageViewGroup stageList;

  @NonNull
  public final RkSelector startTime;

  /**
   * References are stored as given, without checks; many parameters share a type (TextView, View,
   * RkSelector), so swapping two arguments would still compile but bind the wrong views.
   */
  public DocModeSmallCycleBinding(@NonNull MyRelativeLayoutFitsSystemWindows rootView,
      @NonNull TextView eg, @NonNull RkSelector endTime, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull TextView name,
      @NonNull TextView nameTitle, @NonNull RkInputLabel riskFactor,
      @NonNull TextView riskFactorTitle, @NonNull TextView save,
      @NonNull StageViewGroup stageList, @NonNull RkSelector startTime) {
    this.rootView = rootView;
    this.eg = eg;
    this.endTime = endTime;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.name = name;
    this.nameTitle = nameTitle;
    this.riskFactor = riskFactor;
    this.riskFactorTitle = riskFactorTitle;
    this.save = save;
    this.stageList = stageList;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public MyRelativeLayoutFitsSystemWindows getRoot() {
    return rootView;
  }

  @NonNull
  public static DocModeSmallCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocModeSmallCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and only with a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.doc_mode_small_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocModeSmallCycleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the alphabetical order of the id names, from eg through startTime, and the
    // first null ends the block, so later ids are never checked once one is missing.
    missingId: {
      id = R.id.eg;
      TextView eg = rootView.findViewById(id);
      if (eg == null) {
        break missingId;
      }

      // endTime and startTime share the RkSelector type but are checked second and last, so a
      // layout missing both reports endTime.
      id = R.id.endTime;
      RkSelector endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.riskFactor;
      RkInputLabel riskFactor = rootView.findViewById(id);
      if (riskFactor == null) {
        break missingId;
      }

      id = R.id.riskFactorTitle;
      TextView riskFactorTitle = rootView.findViewById(id);
      if (riskFactorTitle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.stageList;
      StageViewGroup stageList = rootView.findViewById(id);
      if (stageList == null) {
        break missingId;
      }

      id = R.id.startTime;
      RkSelector startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The root element must be a MyRelativeLayoutFitsSystemWindows or this cast throws
      // ClassCastException.
      return new DocModeSmallCycleBinding((MyRelativeLayoutFitsSystemWindows) rootView, eg, endTime,
          line, line2, line3, line4, line5, name, nameTitle, riskFactor, riskFactorTitle, save,
          stageList, startTime);
    }
    // id holds the first failed lookup. For example, if every view up to riskFactorTitle resolves
    // but save does not, id is R.id.save and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
