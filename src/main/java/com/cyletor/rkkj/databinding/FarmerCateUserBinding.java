/*
 * Wraps the farmer_cate_user layout: an addCate container, a commit TextView, a RecyclerView and a
 * toolbar title under a LinearLayout root. bind finds the four children by ID in turn, exposes the
 * root as both rootView and smartRefresh, and throws naming the first ID it cannot find.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FarmerCateUserBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout addCate;

    @NonNull
    public final TextView commit;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * When built by bind this is always the root itself, never a separate child, so it shares all
     * state with rootView.
     */
    @NonNull
    public final LinearLayout smartRefresh;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * addCate and smartRefresh are both LinearLayout, and commit and toolbarTitle are both
     * TextView, so the argument order here must match the call in bind; a swap would compile
     * unnoticed.
     */
    public FarmerCateUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addCate,
            @NonNull TextView commit, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout smartRefresh, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.addCate = addCate;
        this.commit = commit;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FarmerCateUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FarmerCateUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so attachToParent set to true requires a
        // non-null parent for the addView call.
        View root = inflater.inflate(R.layout.farmer_cate_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FarmerCateUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.addCate;
            LinearLayout addCate = rootView.findViewById(id);
            if (addCate == null) {
                break missingId;
            }

            id = R.id.commit;
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast here, after the commit and recyclerView lookups and before
            // toolbar_title, so a root that is not a LinearLayout fails with ClassCastException at
            // this point.
            LinearLayout smartRefresh = (LinearLayout) rootView;

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new FarmerCateUserBinding((LinearLayout) rootView, addCate, commit, recyclerView,
                    smartRefresh, toolbarTitle);
        }
        // Example: a layout lacking commit stops the block with id equal to R.id.commit, and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
