/*
 * Holds the four child views of the binding_back_item layout under a ConstraintLayout root.
 * inflate creates the view tree without attaching it, optionally adds it to parent, and delegates
 * to bind. bind resolves avatar, go, name and status in that order and throws on the first one
 * that is not found.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BindingBackItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView go;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    public BindingBackItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull TextView go, @NonNull TextView name, @NonNull TextView status) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.go = go;
        this.name = name;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindingBackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindingBackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root instead of parent, which
        // bind needs because it casts that root.
        View root = inflater.inflate(R.layout.binding_back_item, parent, false);
        // Attaching requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindingBackItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // If more than one view is absent, the reported id is the earliest in the sequence avatar,
        // go, name, status.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.go;
            TextView go = rootView.findViewById(R.id.go);
            if (go == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(R.id.status);
            if (status == null) {
                break missingId;
            }

            // The cast comes after all four lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only when every child was found.
            return new BindingBackItemBinding((ConstraintLayout) rootView, avatar, go, name, status)
                    ;
        }
        // The numeric id is resolved to its package:type/entry name, so a missing status view
        // gives a message ending in id/status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
