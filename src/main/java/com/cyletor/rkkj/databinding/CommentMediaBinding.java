/*
 * Binds the comment_media layout, whose root is a LinearLayout, to typed references: a close
 * ImageView, a count TextView, an EmptyView, a MaxHeightRecyclerView and a SmartRefreshLayout.
 * Both inflate overloads create the view tree and pass its root to bind. bind looks up each child
 * by id and either builds the binding or throws, naming the first id it could not find. When built
 * through bind, the root is stored twice, in rootView_ (which getRoot returns) and in rootView,
 * and both refer to the same object.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.EmptyView;
import com.cyletor.rkkj.custom.MaxHeightRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CommentMediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public CommentMediaBinding(@NonNull LinearLayout rootView_, @NonNull ImageView close,
      @NonNull TextView count, @NonNull EmptyView emptyView,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefresh) {
    // bind passes the same view for rootView_ and rootView, but a direct constructor caller may
    // pass two different ones.
    this.rootView_ = rootView_;
    this.close = close;
    this.count = count;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CommentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without attaching it; attaching is done by the next step instead.
    View root = inflater.inflate(R.layout.comment_media, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before the smart_refresh lookup, so a root that is not a LinearLayout
      // throws ClassCastException even if smart_refresh is also absent.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new CommentMediaBinding((LinearLayout) rootView, close, count, emptyView, recyclerView,
          root, smartRefresh);
    }
    // id still holds the value of the lookup that failed; for example, if count is absent the
    // block exits right after id = R.id.count, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
