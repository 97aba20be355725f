/*
 * Inflates doc_model_upload and binds its ConstraintLayout root to twelve child views: nine
 * TextViews, two ImageViews and one view typed only as View. Both inflate overloads return through
 * bind, which resolves the twelve ids in a fixed order and builds the instance only when every
 * lookup succeeds. An absent id ends the lookups at once and its name becomes the message of a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class DocModelUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc0;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView emailCopy;

  @NonNull
  public final TextView emailNo;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon1;

  /**
   * Typed as View, so bind accepts any view class for the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView wxCopy;

  @NonNull
  public final TextView wxNo;

  /**
   * Assigns without checking; only bind guarantees that the views exist under one root.
   */
  public DocModelUploadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc0,
      @NonNull TextView desc1, @NonNull TextView emailCopy, @NonNull TextView emailNo,
      @NonNull ImageView icon0, @NonNull ImageView icon1, @NonNull View line,
      @NonNull TextView title, @NonNull TextView title0, @NonNull TextView title1,
      @NonNull TextView wxCopy, @NonNull TextView wxNo) {
    this.rootView = rootView;
    this.desc0 = desc0;
    this.desc1 = desc1;
    this.emailCopy = emailCopy;
    this.emailNo = emailNo;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.line = line;
    this.title = title;
    this.title0 = title0;
    this.title1 = title1;
    this.wxCopy = wxCopy;
    this.wxNo = wxNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocModelUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_* attributes lack parent LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocModelUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.doc_model_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocModelUploadBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.desc0;
      TextView desc0 = rootView.findViewById(id);
      if (desc0 == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      // Resource names in snake case map to camel-case fields: email_copy to emailCopy, wx_no to
      // wxNo.
      id = R.id.email_copy;
      TextView emailCopy = rootView.findViewById(id);
      if (emailCopy == null) {
        break missingId;
      }

      id = R.id.email_no;
      TextView emailNo = rootView.findViewById(id);
      if (emailNo == null) {
        break missingId;
      }

      // Example: with desc0 through email_no found but icon0 missing, id is R.id.icon0 at the
      // break and the seven later ids are skipped.
      id = R.id.icon0;
      ImageView icon0 = rootView.findViewById(id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      // Only a null result breaks the block; for typed lookups such as icon0, a view of a
      // different class throws ClassCastException instead.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title0;
      TextView title0 = rootView.findViewById(id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.wx_copy;
      TextView wxCopy = rootView.findViewById(id);
      if (wxCopy == null) {
        break missingId;
      }

      id = R.id.wx_no;
      TextView wxNo = rootView.findViewById(id);
      if (wxNo == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast requires the layout's root to be a ConstraintLayout.
      return new DocModelUploadBinding((ConstraintLayout) rootView, desc0, desc1, emailCopy,
          emailNo, icon0, icon1, line, title, title0, title1, wxCopy, wxNo);
    }
    // id is the view that was not found, turned into a readable name such as
    // "com.cyletor.rkkj:id/wx_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
