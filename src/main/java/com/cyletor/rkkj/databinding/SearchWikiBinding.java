/*
 * Binds search_wiki, whose root is a SmartRefreshLayout wrapping a RecyclerView. bind needs to
 * find only recycler_view by ID. The root is used as-is and stored twice, in rootView_ and
 * rootView, which both point at the same refresh layout.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SearchWikiBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores this same object in rootView.
     */
    @NonNull
    public final SmartRefreshLayout rootView_;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout rootView;

    public SearchWikiBinding(@NonNull SmartRefreshLayout rootView_, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout rootView) {
        this.rootView_ = rootView_;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static SearchWikiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchWikiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
             boolean attachToParent) {
        // bind receives the inflated root either way, because attaching is done by hand after
        // inflation.
        View root = inflater.inflate(R.layout.search_wiki, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchWikiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast only after recycler_view is found, so a missing list reports its ID
            // before any type problem with the root can show up.
            SmartRefreshLayout rootView_ = (SmartRefreshLayout) rootView;

            return new SearchWikiBinding((SmartRefreshLayout) rootView, recyclerView, rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
