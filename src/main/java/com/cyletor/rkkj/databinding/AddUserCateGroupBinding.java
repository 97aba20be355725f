/*
 * Wraps the views of the add_user_cate_group layout, whose root is a SwipeMenuLayout, so callers
 * reach avatar, content, delete, name and range as typed fields. Both inflate overloads build the
 * view tree detached and hand its root to bind. bind looks each child up by id in a fixed order
 * and either constructs the holder or throws, naming the first id it could not find. The root is
 * stored twice, in rootView_ and rootView, and both fields hold the same object.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyletor.rkkj.R;

public final class AddUserCateGroupBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes one SwipeMenuLayout both here and into rootView.
     */
    @NonNull
    public final SwipeMenuLayout rootView_;

    @NonNull
    public final SwipeMenuLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout delete;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView range;

    public AddUserCateGroupBinding(@NonNull SwipeMenuLayout rootView_, @NonNull ImageView avatar,
            @NonNull ConstraintLayout content, @NonNull FrameLayout delete, @NonNull TextView name,
            @NonNull TextView range, @NonNull SwipeMenuLayout rootView) {
        this.rootView_ = rootView_;
        this.avatar = avatar;
        this.content = content;
        this.delete = delete;
        this.name = name;
        this.range = range;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static AddUserCateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddUserCateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root; the explicit addView below attaches it only
        // on request.
        View root = inflater.inflate(R.layout.add_user_cate_group, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; the one-argument overload passes false, so it never reaches this
        // branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddUserCateGroupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // If several views are missing, the check order decides which id gets reported: avatar is
        // checked first and range last.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.delete;
            FrameLayout delete = rootView.findViewById(R.id.delete);
            if (delete == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            id = R.id.range;
            TextView range = rootView.findViewById(R.id.range);
            if (range == null) {
                break missingId;
            }

            // This cast runs only after every child lookup has succeeded, and it throws
            // ClassCastException if the root is not a SwipeMenuLayout.
            SwipeMenuLayout rootView_ = (SwipeMenuLayout) rootView;

            return new AddUserCateGroupBinding(rootView_, avatar, content, delete,
                    name, range, rootView_);
        }
        // getResourceName turns the numeric id into a package:type/entry string, so a missing
        // range view produces a message ending in id/range.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
