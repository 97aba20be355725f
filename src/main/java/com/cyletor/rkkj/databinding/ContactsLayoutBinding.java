/*
 * Binds the contacts_layout layout, rooted at a ConstraintLayout, to an EmptyView, a RecyclerView,
 * a search EditText, a SideBar and a textDialog TextView. inflate passes the created root to bind.
 * bind resolves these five children in order and throws a NullPointerException naming the first id
 * it cannot find. The root is held only in rootView, which getRoot returns typed as
 * ConstraintLayout.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.EmptyView;
import com.cyletor.rkkj.custom.scroll.SideBar;

public final class ContactsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView textDialog;

  public ContactsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull EditText search, @NonNull SideBar sideBar,
      @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.search = search;
    this.sideBar = sideBar;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params from the parent while
    // leaving it detached until addView.
    View root = inflater.inflate(R.layout.contacts_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      // Declared as EditText, so a plain TextView at this id passes findViewById but throws
      // ClassCastException at this assignment.
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sideBar;
      // SideBar is a custom type; a view of any other type at sideBar fails the same implicit cast
      // rather than reaching the missing-view branch.
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.textDialog;
      TextView textDialog = rootView.findViewById(id);
      if (textDialog == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found; any other
      // root type throws ClassCastException here.
      return new ContactsLayoutBinding((ConstraintLayout) rootView, emptyView, recyclerView, search,
          sideBar, textDialog);
    }
    // For example, if sideBar is absent, emptyView, recyclerView and search were already found,
    // and the message ends with the resource name of R.id.sideBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
