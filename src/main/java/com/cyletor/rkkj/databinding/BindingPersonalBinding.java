/*
 * Exposes the children of the binding_personal layout under a LinearLayout root: an EmptyView, the
 * intelligent RecyclerView with its title row, and a FlexboxLayout of tags with its title row.
 * inflate builds the tree detached, attaches it to parent only on request, and passes the root to
 * bind. bind fetches the five children by id in declaration order. It builds the holder when all
 * of them exist and otherwise throws, naming the first id that resolved to null.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.custom.EmptyView;
import com.google.android.flexbox.FlexboxLayout;

public final class BindingPersonalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EmptyView empty;

    @NonNull
    public final RecyclerView intelligent;

    @NonNull
    public final LinearLayout intelligentTitle;

    @NonNull
    public final FlexboxLayout tags;

    @NonNull
    public final LinearLayout tagsTitle;

    public BindingPersonalBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
            @NonNull RecyclerView intelligent, @NonNull LinearLayout intelligentTitle,
            @NonNull FlexboxLayout tags, @NonNull LinearLayout tagsTitle) {
        this.rootView = rootView;
        this.empty = empty;
        this.intelligent = intelligent;
        this.intelligentTitle = intelligentTitle;
        this.tags = tags;
        this.tagsTitle = tagsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindingPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindingPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind then
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.binding_personal, parent, false);
        // parent may be null only when this flag is false; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindingPersonalBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // The lookups run empty, intelligent, intelligent_title, tags, tags_title, so if both
        // title rows are missing the message names intelligent_title.
        missingId: {
            id = R.id.empty;
            EmptyView empty = rootView.findViewById(R.id.empty);
            if (empty == null) {
                break missingId;
            }

            id = R.id.intelligent;
            RecyclerView intelligent = rootView.findViewById(R.id.intelligent);
            if (intelligent == null) {
                break missingId;
            }

            id = R.id.intelligent_title;
            LinearLayout intelligentTitle = rootView.findViewById(R.id.intelligent_title);
            if (intelligentTitle == null) {
                break missingId;
            }

            id = R.id.tags;
            FlexboxLayout tags = rootView.findViewById(R.id.tags);
            if (tags == null) {
                break missingId;
            }

            id = R.id.tags_title;
            LinearLayout tagsTitle = rootView.findViewById(R.id.tags_title);
            if (tagsTitle == null) {
                break missingId;
            }

            // The root is cast after the five lookups; a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            return new BindingPersonalBinding((LinearLayout) rootView, empty, intelligent,
                    intelligentTitle, tags, tagsTitle);
        }
        // The message uses the resource name rather than the number, for example ending in
        // id/tags_title when that row is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
