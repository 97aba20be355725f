/*
 * Binds layout_question_title straight into a caller-supplied parent: inflate adds the layout's
 * views to that parent, then bind searches the parent for title. The parent itself becomes the
 * root, so getRoot returns a view the binding did not create.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LayoutQuestionTitleBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  public LayoutQuestionTitleBinding(@NonNull View rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked because the layout is always added to parent and parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_question_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutQuestionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      // findViewById returns the first match in the parent's tree, which may be a view with the
      // same id that was already there.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutQuestionTitleBinding(rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
