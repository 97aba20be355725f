/*
 * Wraps the farmer_cate layout, exposing an addCate container, a RecyclerView and a toolbar title.
 * bind finds those three by ID and exposes the LinearLayout root twice, as rootView and as
 * smartRefresh. inflate creates the tree and passes it straight to bind.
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

public final class FarmerCateBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout addCate;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Although it has its own field, it is not a separate view: bind fills it with the cast root,
     * so both fields point to the same object.
     */
    @NonNull
    public final LinearLayout smartRefresh;

    @NonNull
    public final TextView toolbarTitle;

    public FarmerCateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addCate,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout smartRefresh,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.addCate = addCate;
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
    public static FarmerCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FarmerCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches afterwards, so parent can be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.farmer_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FarmerCateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.addCate;
            LinearLayout addCate = rootView.findViewById(id);
            if (addCate == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Taken from the root by cast, not by ID; a root that is not a LinearLayout throws
            // ClassCastException here, after addCate and recyclerView were found and before
            // toolbarTitle is searched.
            LinearLayout smartRefresh = (LinearLayout) rootView;

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new FarmerCateBinding((LinearLayout) rootView, addCate, recyclerView,
                    smartRefresh, toolbarTitle);
        }
        // Example: with no toolbar_title view, id still holds R.id.toolbar_title when the block
        // exits, so that name goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
