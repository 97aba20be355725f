/*
 * Binds the camera_tip layout, a LinearLayout root with three required children. inflate creates
 * the tree without attaching it, adds it to parent when asked, and calls bind. bind looks up
 * close, linearLayout and no in turn and throws, naming the first missing id.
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

public final class CameraTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView close;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView no;

    public CameraTipBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
            @NonNull LinearLayout linearLayout, @NonNull TextView no) {
        this.rootView = rootView;
        this.close = close;
        this.linearLayout = linearLayout;
        this.no = no;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built detached so bind receives the layout's own LinearLayout instead of
        // parent.
        View root = inflater.inflate(R.layout.camera_tip, parent, false);
        // Attaching with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraTipBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Checks run close, linearLayout, no, so when close is absent the other two are never
        // looked up.
        missingId: {
            id = R.id.close;
            TextView close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = rootView.findViewById(R.id.no);
            if (no == null) {
                break missingId;
            }

            // The cast happens only after all three lookups succeed, and it throws
            // ClassCastException if the root is not a LinearLayout.
            return new CameraTipBinding((LinearLayout) rootView, close, linearLayout, no);
        }
        // The id is turned into its resource name for the message, for example ending in
        // id/linearLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
