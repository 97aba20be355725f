/*
 * Gathers the views of the select_bind_user screen: a CoordinatorLayout holding a collapsing app
 * bar, a custom checkbox, filter and confirm text views, a RecyclerView and an EmptyView. inflate
 * builds the layout, optionally adds it to a parent, and hands the root to bind. bind resolves
 * seven children by ID in a fixed order, casts each to its declared type, and returns a holder
 * only when all are found. The first missing child ends the search and raises an exception naming
 * its resource, so later IDs are not checked.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.custom.EmptyView;
import com.cyletor.rkkj.custom.MyCustomCheckbox;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and set once in the constructor; when the instance comes from bind, none of
 * them is null.
 */
public final class SelectBindUserBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MyCustomCheckbox checkView;
    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;
    @NonNull
    public final EmptyView empty;
    @NonNull
    public final TextView filter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sure;

    public SelectBindUserBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
        @NonNull MyCustomCheckbox checkView, @NonNull CollapsingToolbarLayout collapsingLayout,
        @NonNull EmptyView empty, @NonNull TextView filter, @NonNull RecyclerView recyclerView,
        @NonNull TextView sure) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.checkView = checkView;
        this.collapsingLayout = collapsingLayout;
        this.empty = empty;
        this.filter = filter;
        this.recyclerView = recyclerView;
        this.sure = sure;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectBindUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectBindUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_bind_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectBindUserBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, in the order app_bar_layout, check_view,
        // collapsing_layout, empty, filter, recycler_view, sure. Example: if filter and sure are
        // both missing, four lookups succeed, the fifth returns null, and the message names filter
        // only.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.check_view;
            // MyCustomCheckbox is an app-specific class, so the layout must use it for this cast
            // to pass.
            MyCustomCheckbox checkView = (MyCustomCheckbox) rootView.findViewById(id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.collapsing_layout;
            // findViewById searches the whole subtree, so a child is found at any nesting depth
            // below the root.
            CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
            if (collapsingLayout == null) {
                break missingId;
            }

            id = R.id.empty;
            EmptyView empty = (EmptyView) rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.filter;
            TextView filter = (TextView) rootView.findViewById(id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = (TextView) rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            // The root is cast last, after all seven children are confirmed.
            return new SelectBindUserBinding((CoordinatorLayout) rootView, appBarLayout, checkView,
                collapsingLayout, empty, filter, recyclerView, sure);
        }
        // Reached only by a break; id then names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
