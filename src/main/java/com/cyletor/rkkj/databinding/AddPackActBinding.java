/*
 * Binds the add_pack_act layout, whose root is the app's MyLinearLayoutFitsSystemWindows holding
 * commit and delete TextViews, a RecyclerView and a toolbar title. Both inflate overloads end in
 * bind, which finds the four children in declaration order and either returns a fully populated
 * binding or throws naming the first missing id. getRoot returns the root typed as the custom
 * layout, so callers need no cast.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.MyLinearLayoutFitsSystemWindows;

public final class AddPackActBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutFitsSystemWindows rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbarTitle;

  public AddPackActBinding(@NonNull MyLinearLayoutFitsSystemWindows rootView,
      @NonNull TextView commit, @NonNull TextView delete, @NonNull RecyclerView recyclerView,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.commit = commit;
    this.delete = delete;
    this.recyclerView = recyclerView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MyLinearLayoutFitsSystemWindows getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPackActBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_pack_act, parent, false);
    // Relies on parent being non-null whenever attachToParent is true, since the inflater call
    // above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPackActBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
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

      // Casting the root means a layout whose root is a different class throws a
      // ClassCastException here, even though every child lookup succeeded.
      return new AddPackActBinding((MyLinearLayoutFitsSystemWindows) rootView, commit, delete,
          recyclerView, toolbarTitle);
    }
    // For example, with commit found but delete missing, id still holds R.id.delete and the
    // message ends in id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
