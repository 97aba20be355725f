/*
 * Binds the call_our layout: a LinearLayout root with a call row and the copyGz and copyKf text
 * views. The inflate overloads produce the view tree and delegate to bind. bind looks up the three
 * children and creates the holder when all are present; otherwise it throws with the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;

public final class CallOurBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout call;

    @NonNull
    public final TextView copyGz;

    @NonNull
    public final TextView copyKf;

    public CallOurBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout call,
            @NonNull TextView copyGz, @NonNull TextView copyKf) {
        this.rootView = rootView;
        this.call = call;
        this.copyGz = copyGz;
        this.copyKf = copyKf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallOurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallOurBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the root returned is its own LinearLayout, with
        // layout params taken from parent if given.
        View root = inflater.inflate(R.layout.call_our, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallOurBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Lookups go call, copy_gz, copy_kf; the first null stops the walk, so later missing views
        // are not reported.
        missingId: {
            id = R.id.call;
            LinearLayout call = rootView.findViewById(R.id.call);
            if (call == null) {
                break missingId;
            }

            id = R.id.copy_gz;
            TextView copyGz = rootView.findViewById(R.id.copy_gz);
            if (copyGz == null) {
                break missingId;
            }

            id = R.id.copy_kf;
            TextView copyKf = rootView.findViewById(R.id.copy_kf);
            if (copyKf == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CallOurBinding((LinearLayout) rootView, call, copyGz, copyKf);
        }
        // The numeric id is resolved to its full resource name for the exception, for example
        // ending in id/copy_kf.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
