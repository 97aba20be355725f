/*
 * Binds the comment popup layout: a LinearLayout root holding an EditText named comment and
 * TextViews named commit and nickname. inflate builds the tree from layout_comment_popup and
 * always routes it through bind. bind resolves the three children once, so each field is non-null
 * whenever bind returns.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LayoutCommentPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView nickname;

  /**
   * Stores the views unchecked. Only bind verifies that they exist.
   */
  public LayoutCommentPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText comment,
      @NonNull TextView commit, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.comment = comment;
    this.commit = commit;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order is comment, commit, nickname. The first absent child ends the search and is the
    // only one reported.
    missingId: {
      id = R.id.comment;
      // Requires the comment id to be on an EditText. Another view type throws ClassCastException
      // rather than the missing-view error.
      EditText comment = (EditText) rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = (TextView) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutCommentPopupBinding((LinearLayout) rootView, comment, commit, nickname);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
