/*
 * Binds the layout_intelligent_scan_fragment tree, a RelativeLayout root holding an ImageView and
 * a plain View, to typed fields. inflate creates it and bind resolves both children by ID,
 * throwing with the resource name of the first absent one.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LayoutIntelligentScanFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Typed only as View, so callers needing a specific subclass must cast it themselves.
   */
  @NonNull
  public final View scan;

  public LayoutIntelligentScanFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancel, @NonNull View scan) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.scan = scan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntelligentScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntelligentScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_intelligent_scan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntelligentScanFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the failed lookup; a layout lacking scan but having cancel reports
    // R.id.scan's resource name.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.scan;
      View scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      // Only the root is cast; it must be a RelativeLayout or this throws ClassCastException.
      return new LayoutIntelligentScanFragmentBinding((RelativeLayout) rootView, cancel, scan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
