/*
 * Gives typed access to the select_spec_product layout: a LinearLayout root with commit and
 * dismiss text views and an inner LinearLayout named layout. Both inflate paths finish in bind,
 * which requires all three ids and throws on the first one absent.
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

public final class SelectSpecProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView dismiss;

  /**
   * Inner container, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layout;

  public SelectSpecProductBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull TextView dismiss, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.commit = commit;
    this.dismiss = dismiss;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSpecProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSpecProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater; it happens below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.select_spec_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSpecProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // Built only when commit, dismiss and layout were all found; rootView must itself be a
      // LinearLayout for the cast.
      return new SelectSpecProductBinding((LinearLayout) rootView, commit, dismiss, layout);
    }
    // id is the failed lookup; getResourceName gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
