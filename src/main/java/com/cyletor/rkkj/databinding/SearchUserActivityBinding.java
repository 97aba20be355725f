/*
 * Exposes the search_user_activity screen's views under a ConstraintLayout root: a search
 * EditText, a RecyclerView for results and an EmptyView. Both inflate overloads end in bind, which
 * looks up empty_view, recycler_view and search by ID in that order. A missing view throws with
 * its resource name, while a view of the wrong type throws ClassCastException from its cast.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.custom.EmptyView;

public final class SearchUserActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText search;

    public SearchUserActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView emptyView,
        @NonNull RecyclerView recyclerView, @NonNull EditText search) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.search = search;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_user_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchUserActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            // EmptyView is this app's own view class, so the layout must declare that class or a
            // subclass for this cast to succeed.
            EmptyView emptyView = (EmptyView) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search;
            EditText search = (EditText) rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            return new SearchUserActivityBinding((ConstraintLayout) rootView, emptyView,
                recyclerView, search);
        }
        // The ID's name is looked up through the root view's resources to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
