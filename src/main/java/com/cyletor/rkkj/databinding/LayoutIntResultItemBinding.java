/*
 * Binds the layout_int_result_item tree, whose root is a DragLayout, to typed fields for its text,
 * image and LinearLayout children. inflate creates the tree from the layout resource and hands it
 * to bind, which resolves the children by ID in a fixed order and throws on the first one absent.
 * A binding therefore exists only when all nine child views were found.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.DragLayout;

public final class LayoutIntResultItemBinding implements ViewBinding {
  @NonNull
  public final DragLayout rootView;

  @NonNull
  public final TextView dconf;

  @NonNull
  public final TextView disease;

  /**
   * Same DragLayout object as rootView; bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final RelativeLayout dragView;

  @NonNull
  public final LinearLayout garble;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final LinearLayout resultIcon;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView tip;

  public LayoutIntResultItemBinding(@NonNull DragLayout rootView, @NonNull TextView dconf,
      @NonNull TextView disease, @NonNull DragLayout dragLayout, @NonNull RelativeLayout dragView,
      @NonNull LinearLayout garble, @NonNull ImageView img, @NonNull LinearLayout linView,
      @NonNull LinearLayout resultIcon, @NonNull LinearLayout share, @NonNull TextView tip) {
    this.rootView = rootView;
    this.dconf = dconf;
    this.disease = disease;
    this.dragLayout = dragLayout;
    this.dragView = dragView;
    this.garble = garble;
    this.img = img;
    this.linView = linView;
    this.resultIcon = resultIcon;
    this.share = share;
    this.tip = tip;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses the parent to build layout params;
    // when attachToParent is true the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_int_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dconf;
      TextView dconf = rootView.findViewById(id);
      if (dconf == null) {
        break missingId;
      }

      id = R.id.disease;
      TextView disease = rootView.findViewById(id);
      if (disease == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a DragLayout throws
      // ClassCastException before the remaining lookups run.
      DragLayout dragLayout = (DragLayout) rootView;

      id = R.id.drag_view;
      RelativeLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.garble;
      LinearLayout garble = rootView.findViewById(id);
      if (garble == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_view;
      LinearLayout linView = rootView.findViewById(id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.resultIcon;
      LinearLayout resultIcon = rootView.findViewById(id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new LayoutIntResultItemBinding(dragLayout, dconf, disease, dragLayout,
          dragView, garble, img, linView, resultIcon, share, tip);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its
    // package:type/entry name, so a missing tip view gives a message ending in id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
