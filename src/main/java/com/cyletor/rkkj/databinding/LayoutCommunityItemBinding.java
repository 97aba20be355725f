/*
 * Holds typed references to the eleven id-bearing children of layout_community_item together with
 * its ConstraintLayout root. Both inflate overloads inflate the layout and hand the resulting root
 * to bind, so bind is the single place where children are resolved. bind searches for each child
 * by id in a fixed order and builds the binding only when every lookup succeeds. The first absent
 * child stops the search and is reported by resource name in a NullPointerException. All fields
 * are final and set once by the constructor, so each reference stays attached to the view found at
 * bind time.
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
import com.cyletor.rkkj.custom.CenterDrawableTextView;

public final class LayoutCommunityItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CenterDrawableTextView collect;

  @NonNull
  public final CenterDrawableTextView comment;

  @NonNull
  public final TextView crop;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView docStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final TextView question;

  @NonNull
  public final CenterDrawableTextView read;

  @NonNull
  public final TextView time;

  public LayoutCommunityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterDrawableTextView collect, @NonNull CenterDrawableTextView comment,
      @NonNull TextView crop, @NonNull TextView distance, @NonNull TextView docStatus,
      @NonNull TextView name, @NonNull ImageView photo, @NonNull ImageView photo2,
      @NonNull TextView question, @NonNull CenterDrawableTextView read, @NonNull TextView time) {
    this.rootView = rootView;
    this.collect = collect;
    this.comment = comment;
    this.crop = crop;
    this.distance = distance;
    this.docStatus = docStatus;
    this.name = name;
    this.photo = photo;
    this.photo2 = photo2;
    this.question = question;
    this.read = read;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching. Attachment follows only on request, and a true attachToParent then requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_community_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block and skips the return, landing at the throw with id
    // still holding the lookup that failed. For example, if collect and comment exist but crop
    // does not, id is R.id.crop and the later lookups never run.
    missingId: {
      id = R.id.collect;
      CenterDrawableTextView collect = rootView.findViewById(R.id.collect);
      if (collect == null) {
        break missingId;
      }

      id = R.id.comment;
      CenterDrawableTextView comment = rootView.findViewById(R.id.comment);
      if (comment == null) {
        break missingId;
      }

      id = R.id.crop;
      TextView crop = rootView.findViewById(R.id.crop);
      if (crop == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.doc_status;
      TextView docStatus = rootView.findViewById(R.id.doc_status);
      if (docStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(R.id.photo);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo2;
      ImageView photo2 = rootView.findViewById(R.id.photo2);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(R.id.question);
      if (question == null) {
        break missingId;
      }

      id = R.id.read;
      CenterDrawableTextView read = rootView.findViewById(R.id.read);
      if (read == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups return non-null. The cast throws
      // ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new LayoutCommunityItemBinding((ConstraintLayout) rootView, collect, comment, crop,
          distance, docStatus, name, photo, photo2, question, read, time);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
