/*
 * Collects the views of the search_act screen under a ConstraintLayout root: a delete icon, a
 * frame container, a search text view and an editable search field. Callers get an instance from
 * inflate, which builds the layout and optionally adds it to a parent, or from bind when the views
 * already exist. bind resolves the four children in a fixed order and throws on the first one
 * missing, so a returned instance has every field set.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchActBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView search;
    @NonNull
    public final EditText searchCate;

    public SearchActBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
        @NonNull FrameLayout frameLayout, @NonNull TextView search, @NonNull EditText searchCate) {
        this.rootView = rootView;
        this.delete = delete;
        this.frameLayout = frameLayout;
        this.search = search;
        this.searchCate = searchCate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
             boolean attachToParent) {
        // Attaching here rather than inside inflate keeps the returned root as the layout's own
        // top view, which bind then casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.search_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchActBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order delete, frameLayout, search, search_cate, and id is reassigned
        // before each lookup so the error path knows which one failed. Example: with only
        // search_cate absent, the first three lookups succeed and the message names search_cate.
        missingId: {
            id = R.id.delete;
            ImageView delete = (ImageView) rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = (TextView) rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_cate;
            EditText searchCate = (EditText) rootView.findViewById(id);
            if (searchCate == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a wrong root type surfaces as
            // ClassCastException rather than as the missing-view message.
            return new SearchActBinding((ConstraintLayout) rootView, delete, frameLayout, search,
                searchCate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
