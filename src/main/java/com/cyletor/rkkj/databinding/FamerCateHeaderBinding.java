/*
 * Wraps the famer_cate_header layout: a LinearLayout root with two LinearLayout containers,
 * area_layout and crop_layout, and two TextViews, area_text and crop_text. inflate creates the
 * tree and delegates to bind, which fetches the four views in declaration order and builds the
 * binding only when all of them exist.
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

public final class FamerCateHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout areaLayout;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final LinearLayout cropLayout;

    @NonNull
    public final TextView cropText;

    /**
     * Each LinearLayout parameter is followed by its TextView; swapping areaLayout with
     * cropLayout, or areaText with cropText, would still compile, so the order must match the call
     * in bind.
     */
    public FamerCateHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaLayout,
            @NonNull TextView areaText, @NonNull LinearLayout cropLayout,
            @NonNull TextView cropText) {
        this.rootView = rootView;
        this.areaLayout = areaLayout;
        this.areaText = areaText;
        this.cropLayout = cropLayout;
        this.cropText = cropText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamerCateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamerCateHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params; adding the root to parent,
        // when requested, happens on the next line, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.famer_cate_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamerCateHeaderBinding bind(@NonNull View rootView) {
        // Records the ID being searched so the error after the block can name it.
        int id;
        missingId: {
            id = R.id.area_layout;
            LinearLayout areaLayout = rootView.findViewById(id);
            if (areaLayout == null) {
                break missingId;
            }

            id = R.id.area_text;
            TextView areaText = rootView.findViewById(id);
            if (areaText == null) {
                break missingId;
            }

            id = R.id.crop_layout;
            LinearLayout cropLayout = rootView.findViewById(id);
            if (cropLayout == null) {
                break missingId;
            }

            id = R.id.crop_text;
            TextView cropText = rootView.findViewById(id);
            if (cropText == null) {
                break missingId;
            }

            // The root is cast without a type check, so bind expects a LinearLayout root and
            // throws ClassCastException otherwise, but only after all four lookups succeed.
            return new FamerCateHeaderBinding((LinearLayout) rootView, areaLayout, areaText,
                    cropLayout, cropText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
