/*
 * Binds the search_history layout: a title, a delete icon and a RecyclerView list under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind finds delete,
 * recyclerview and title by ID in that order, then either returns a holder with all three or
 * throws naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class SearchHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView title;

    public SearchHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
        @NonNull RecyclerView recyclerview, @NonNull TextView title) {
        this.rootView = rootView;
        this.delete = delete;
        this.recyclerview = recyclerview;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-built view whose subtree contains the three IDs. findViewById also
     * checks the root itself, so the search covers the whole tree from rootView down.
     */
    @NonNull
    public static SearchHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.delete;
            ImageView delete = (ImageView) rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new SearchHistoryBinding((ConstraintLayout) rootView, delete, recyclerview,
                title);
        }
        // Reached only through a break, when id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
