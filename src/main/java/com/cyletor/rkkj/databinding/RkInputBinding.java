/*
 * Holds typed references to the rk_input layout's title label and text entry field, plus its
 * LinearLayout root. The inflate overloads build the layout and delegate to bind. bind checks the
 * hint and title children by ID and throws, naming the first one that is absent.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class RkInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout editName;
    @NonNull
    public final EditText hint;
    @NonNull
    public final TextView title;

    public RkInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editName, @NonNull EditText hint,
        @NonNull TextView title) {
        this.rootView = rootView;
        this.editName = editName;
        this.hint = hint;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RkInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RkInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
             boolean attachToParent) {
        // The view is inflated without attaching and added afterwards only on request, so bind
        // always receives the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.rk_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RkInputBinding bind(@NonNull View rootView) {
        // editName is not looked up by ID: it is the root view itself, so editName and rootView
        // always refer to the same LinearLayout.
        LinearLayout editName = (LinearLayout) rootView;

        int id;
        // Lookups run in the order hint, then title. id is updated before each one so the error
        // below reports exactly the first view that could not be found.
        missingId: {
            id = R.id.hint;
            EditText hint = (EditText) rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new RkInputBinding((LinearLayout) rootView, editName, hint, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
