/*
 * Wraps the views of the result_advise_prevention layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each required child by ID, casts it, and builds the holder; the root itself
 * must be a HomeNestScrollView. If any child is absent, bind stops at the first missing one and
 * throws with that ID's resource name.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.custom.HomeNestScrollView;

public final class ResultAdvisePreventionBinding implements ViewBinding {
    /**
     * Root scroll view returned by getRoot; bind passes this same object for rootView as well, so
     * the two fields always match.
     */
    @NonNull
    public final HomeNestScrollView rootView_;
    @NonNull
    public final LinearLayout adviseLayout;
    @NonNull
    public final LinearLayout prevention;
    @NonNull
    public final HomeNestScrollView rootView;
    @NonNull
    public final View space;

    public ResultAdvisePreventionBinding(@NonNull HomeNestScrollView rootView_,
        @NonNull LinearLayout adviseLayout,
        @NonNull LinearLayout prevention,
        @NonNull HomeNestScrollView rootView,
        @NonNull View space) {
        this.rootView_ = rootView_;
        this.adviseLayout = adviseLayout;
        this.prevention = prevention;
        this.rootView = rootView;
        this.space = space;
    }

    @Override
    @NonNull
    public HomeNestScrollView getRoot() {
        return rootView_;
    }

    @NonNull
    public static ResultAdvisePreventionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultAdvisePreventionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
             boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, and the
        // returned view is the layout's own root, which is what bind expects.
        View root = inflater.inflate(R.layout.result_advise_prevention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultAdvisePreventionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // naming the view that was not found. For example, if advise_layout exists but prevention
        // does not, id holds R.id.prevention when the block exits.
        missingId: {
            id = R.id.advise_layout;
            LinearLayout adviseLayout = (LinearLayout) rootView.findViewById(id);
            if (adviseLayout == null) {
                break missingId;
            }

            id = R.id.prevention;
            LinearLayout prevention = (LinearLayout) rootView.findViewById(id);
            if (prevention == null) {
                break missingId;
            }

            // If the layout's top view is not a HomeNestScrollView, this cast throws
            // ClassCastException rather than the missing-view error.
            HomeNestScrollView rootView_ = (HomeNestScrollView) rootView;

            id = R.id.space;
            View space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            return new ResultAdvisePreventionBinding((HomeNestScrollView) rootView, adviseLayout,
                prevention, rootView_, space);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
