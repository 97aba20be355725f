/*
 * Binds the edittext_popup layout, whose root must be a LinearLayout, to an object exposing its
 * comment EditText and commit TextView; inflate builds the tree and passes it to bind, which finds
 * both children by ID and throws on the first one missing.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class EdittextPopupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText comment;

    @NonNull
    public final TextView commit;

    public EdittextPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText comment,
            @NonNull TextView commit) {
        this.rootView = rootView;
        this.comment = comment;
        this.commit = commit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdittextPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdittextPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edittext_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdittextPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // comment is looked up before commit, so when both are absent the exception names
            // comment.
            id = R.id.comment;
            EditText comment = rootView.findViewById(id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.commit;
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a root of another type passes the
            // ID checks and then fails with ClassCastException.
            return new EdittextPopupBinding((LinearLayout) rootView, comment, commit);
        }
        // The failing ID is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
