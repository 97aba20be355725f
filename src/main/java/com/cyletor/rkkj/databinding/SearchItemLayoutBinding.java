/*
 * Wraps the search_item_layout layout: a FrameLayout holding one TextView for the name. inflate
 * builds it, and bind checks that the name view is present, throwing with its resource name if it
 * is not.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SearchItemLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView name;

    public SearchItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
             boolean attachToParent) {
        // Passing parent lets the root pick up layout params suited to that container while
        // leaving it detached, so the caller can add it later.
        View root = inflater.inflate(R.layout.search_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With one required child there are only two outcomes: name is found and a holder is
        // returned, or the error path runs with id equal to R.id.name.
        missingId: {
            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            return new SearchItemLayoutBinding((FrameLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
