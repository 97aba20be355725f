/*
 * Gives typed access to the rk_selector layout: a LinearLayout root with two TextViews, one for
 * the title and one for the hint. inflate creates the views, and bind resolves hint and title by
 * ID. If either is absent, bind fails with the missing view's resource name.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class RkSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView title;

    public RkSelectorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout birthdayLayout,
        @NonNull TextView hint, @NonNull TextView title) {
        this.rootView = rootView;
        this.birthdayLayout = birthdayLayout;
        this.hint = hint;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RkSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RkSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.rk_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RkSelectorBinding bind(@NonNull View rootView) {
        // birthdayLayout is taken from the root rather than found by ID, so it never triggers the
        // missing-view error; a root of another type fails this cast instead.
        LinearLayout birthdayLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.hint;
            TextView hint = (TextView) rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            // title is checked only after hint succeeds, so if both are missing the exception
            // names hint.
            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new RkSelectorBinding((LinearLayout) rootView, birthdayLayout, hint, title);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // identifies which view in the layout was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
