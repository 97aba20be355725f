/*
 * Wraps the farmer_cate_item layout, whose root is a SwipeMenuLayout containing content,
 * area_layout, delete, text and title views. bind finds those five by ID, casts the root, and
 * passes that same root object twice, into rootView_ and into rootView. getRoot reads rootView_,
 * so the two fields are interchangeable for objects built by bind.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyletor.rkkj.R;

public final class FarmerCateItemBinding implements ViewBinding {

    /**
     * The root returned by getRoot; its trailing underscore keeps it apart from the rootView
     * field, which bind fills with this same instance.
     */
    @NonNull
    public final SwipeMenuLayout rootView_;

    @NonNull
    public final LinearLayout areaLayout;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final FrameLayout delete;

    /**
     * Not a child view: it is the root again, taken in bind from the cast at the SwipeMenuLayout
     * step.
     */
    @NonNull
    public final SwipeMenuLayout rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    /**
     * The first and fifth parameters are both SwipeMenuLayout; bind passes the same root to each,
     * and getRoot uses only the first.
     */
    public FarmerCateItemBinding(@NonNull SwipeMenuLayout rootView_, @NonNull LinearLayout areaLayout,
            @NonNull LinearLayout content, @NonNull FrameLayout delete,
            @NonNull SwipeMenuLayout rootView, @NonNull TextView text, @NonNull TextView title) {
        this.rootView_ = rootView_;
        this.areaLayout = areaLayout;
        this.content = content;
        this.delete = delete;
        this.rootView = rootView;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FarmerCateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FarmerCateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.farmer_cate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FarmerCateItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.area_layout;
            LinearLayout areaLayout = rootView.findViewById(id);
            if (areaLayout == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.delete;
            FrameLayout delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            // The cast runs between the delete and text lookups, so a root that is not a
            // SwipeMenuLayout throws ClassCastException after three views were found and before
            // text is searched.
            SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all five lookups pass; the root is cast again for the first
            // argument, giving the object already held in swipeMenu.
            return new FarmerCateItemBinding((SwipeMenuLayout) rootView, areaLayout, content,
                    delete, swipeMenu, text, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
