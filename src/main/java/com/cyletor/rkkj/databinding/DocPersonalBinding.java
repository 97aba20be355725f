/*
 * Wraps the views of the doc_personal layout in one object with a final field per view, so callers
 * reach them without their own lookups. Either inflate method creates the tree and hands it to
 * bind, or a caller passes an already inflated tree to bind directly. bind looks up each child by
 * ID in a fixed order and requires the root itself to be a SmartRefreshLayout before it builds the
 * object. The first child that cannot be found stops the process with an exception naming its ID,
 * so bind never returns a binding with a missing view.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.custom.AlphaToolBarWhite;
import com.cyletor.rkkj.custom.EmptyView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyletor.rkkj.R;

/**
 * Holds strong references to all its views for as long as the binding itself is reachable, so
 * keeping it past the life of the screen also keeps the whole view tree alive.
 */
public final class DocPersonalBinding implements ViewBinding {

    /**
     * Root of the layout and the object getRoot returns; it is the same instance as refreshLayout,
     * because bind passes the one cast root for both.
     */
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView binding;

    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;

    @NonNull
    public final TextView docTitle;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final TextView fans;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final FlexboxLayout flexLayout;

    @NonNull
    public final TextView follow;

    @NonNull
    public final TextView followText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView jobIcon;

    /**
     * Typed only as View, so anything beyond basic View calls needs a cast by the caller.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView medalCount;

    @NonNull
    public final LinearLayout medalLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView noComment;

    @NonNull
    public final TextView profile;

    @NonNull
    public final TextView questionCount;

    @NonNull
    public final TextView questionCountText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not looked up by ID: bind casts the root to fill it, so when built through bind it is always
     * rootView under another name.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView textTemp;

    @NonNull
    public final TextView title;

    @NonNull
    public final AlphaToolBarWhite toolbar;

    @NonNull
    public final TextView toolbarTitle;

    public DocPersonalBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView address,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar, @NonNull TextView binding,
            @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull TextView docTitle,
            @NonNull EmptyView emptyView, @NonNull TextView fans, @NonNull TextView fansText,
            @NonNull FlexboxLayout flexLayout, @NonNull TextView follow, @NonNull TextView followText,
            @NonNull ImageView icon, @NonNull ImageView jobIcon, @NonNull View line,
            @NonNull TextView medalCount, @NonNull LinearLayout medalLayout, @NonNull TextView name,
            @NonNull TextView noComment, @NonNull TextView profile, @NonNull TextView questionCount,
            @NonNull TextView questionCountText, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textTemp,
            @NonNull TextView title, @NonNull AlphaToolBarWhite toolbar,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.address = address;
        this.appBarLayout = appBarLayout;
        this.avatar = avatar;
        this.binding = binding;
        this.collapsingLayout = collapsingLayout;
        this.docTitle = docTitle;
        this.emptyView = emptyView;
        this.fans = fans;
        this.fansText = fansText;
        this.flexLayout = flexLayout;
        this.follow = follow;
        this.followText = followText;
        this.icon = icon;
        this.jobIcon = jobIcon;
        this.line = line;
        this.medalCount = medalCount;
        this.medalLayout = medalLayout;
        this.name = name;
        this.noComment = noComment;
        this.profile = profile;
        this.questionCount = questionCount;
        this.questionCountText = questionCountText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textTemp = textTemp;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Narrows the View return type of ViewBinding to SmartRefreshLayout, so callers can use
     * refresh-layout methods on the root without casting.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing from which to build layout params for the root, so
     * layout_ attributes on the root element are not applied here.
     */
    @NonNull
    public static DocPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from parent, while the adding itself is left to the step below.
        View root = inflater.inflate(R.layout.doc_personal, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because parent.addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The views are checked after any attach, so a missing ID throws with the root already
        // added to parent.
        return bind(root);
    }

    /**
     * Checks each required child in a fixed order, address first and toolbarTitle last, and stops
     * at the first one missing; a view that exists but has another type fails with a
     * ClassCastException at its assignment instead of reaching the null branch.
     */
    @NonNull
    public static DocPersonalBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // failed.
        int id;
        // The labeled block gives a single exit for every missing view: any break skips the return
        // and falls through to the throw below.
        missingId: {
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                // Example: if the layout has no address view, findViewById returns null, the block
                // exits with id still R.id.address, and the message names that resource.
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.binding;
            TextView binding = rootView.findViewById(id);
            if (binding == null) {
                break missingId;
            }

            id = R.id.collapsing_layout;
            CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
            if (collapsingLayout == null) {
                break missingId;
            }

            id = R.id.doc_title;
            TextView docTitle = rootView.findViewById(id);
            if (docTitle == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fans;
            TextView fans = rootView.findViewById(id);
            if (fans == null) {
                break missingId;
            }

            id = R.id.fans_text;
            TextView fansText = rootView.findViewById(id);
            if (fansText == null) {
                break missingId;
            }

            id = R.id.flex_layout;
            FlexboxLayout flexLayout = rootView.findViewById(id);
            if (flexLayout == null) {
                break missingId;
            }

            id = R.id.follow;
            TextView follow = rootView.findViewById(id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.follow_text;
            TextView followText = rootView.findViewById(id);
            if (followText == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.job_icon;
            ImageView jobIcon = rootView.findViewById(id);
            if (jobIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.medal_count;
            TextView medalCount = rootView.findViewById(id);
            if (medalCount == null) {
                break missingId;
            }

            id = R.id.medalLayout;
            LinearLayout medalLayout = rootView.findViewById(id);
            if (medalLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.no_comment;
            TextView noComment = rootView.findViewById(id);
            if (noComment == null) {
                break missingId;
            }

            id = R.id.profile;
            TextView profile = rootView.findViewById(id);
            if (profile == null) {
                break missingId;
            }

            id = R.id.question_count;
            TextView questionCount = rootView.findViewById(id);
            if (questionCount == null) {
                break missingId;
            }

            id = R.id.question_count_text;
            TextView questionCountText = rootView.findViewById(id);
            if (questionCountText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast, not searched for, so bind requires the root view itself to be a
            // SmartRefreshLayout; any other type throws ClassCastException here, after the
            // twenty-three lookups above have already passed.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.textTemp;
            TextView textTemp = rootView.findViewById(id);
            if (textTemp == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AlphaToolBarWhite toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast a second time for the
            // first argument, which gives the same object as refreshLayout.
            return new DocPersonalBinding((SmartRefreshLayout) rootView, address, appBarLayout,
                    avatar, binding, collapsingLayout, docTitle, emptyView, fans, fansText,
                    flexLayout, follow, followText, icon, jobIcon, line, medalCount, medalLayout,
                    name, noComment, profile, questionCount, questionCountText, recyclerView,
                    refreshLayout, textTemp, title, toolbar, toolbarTitle);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message shows a readable ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
