/*
 * Binds the tags_personal layout, a LinearLayout holding two TextViews, an EditText and a
 * RecyclerView. Callers either inflate, which always passes through bind, or call bind on a view
 * they already have. bind resolves the four ids in order and stops at the first one missing,
 * throwing an exception that names it. Only a complete set of views becomes a binding, and its
 * fields never change after that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * Binding for tags_personal: commit, edit, recycler_view, toolbar_title.
 */
public final class TagsPersonalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The argument order matches the order bind looks the views up in, and every argument has
   * already been checked for null by bind.
   */
  public TagsPersonalBinding(@NonNull LinearLayout rootView, @NonNull TextView commit, @NonNull EditText edit, @NonNull RecyclerView recyclerView, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.commit = commit;
    this.edit = edit;
    this.recyclerView = recyclerView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent with attaching off. The root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root. If the inflater
    // attached it, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.tags_personal, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsPersonalBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the error if it is missing.
    int id;
    // The labelled block lets any of the four lookups jump to the single error path with id set to
    // the view that failed.
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.edit;
      // The lookup result is typed as EditText, so the view with this id must be an EditText or
      // one of its subclasses. A plain TextView there would fail with ClassCastException rather
      // than take the missing-view path.
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root of tags_personal to be a LinearLayout.
      return new TagsPersonalBinding((LinearLayout) rootView, commit, edit, recyclerView, toolbarTitle);
    }
    // The numeric id is converted to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
