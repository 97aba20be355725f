/*
 * Gives typed access to the setting_act layout: a LinearLayout root with conceal and disclaimer
 * LinearLayouts and exit and switchButton text views. Inflating goes through bind, which resolves
 * the four ids, maps switch_button to the switchButton field, and throws on the first id it cannot
 * find.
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

public final class SettingActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout conceal;

  @NonNull
  public final LinearLayout disclaimer;

  @NonNull
  public final TextView exit;

  /**
   * Typed only as TextView, so any TextView subclass found under R.id.switch_button is accepted.
   */
  @NonNull
  public final TextView switchButton;

  public SettingActBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout conceal,
      @NonNull LinearLayout disclaimer, @NonNull TextView exit, @NonNull TextView switchButton) {
    this.rootView = rootView;
    this.conceal = conceal;
    this.disclaimer = disclaimer;
    this.exit = exit;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below when requested, which requires parent to be
    // non-null; otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.setting_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.conceal;
      LinearLayout conceal = rootView.findViewById(id);
      if (conceal == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      LinearLayout disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.switch_button;
      TextView switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; rootView must also be a LinearLayout for the cast.
      return new SettingActBinding((LinearLayout) rootView, conceal, disclaimer, exit,
          switchButton);
    }
    // id is the last one tried, for example R.id.exit if conceal and disclaimer were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
