/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter), which no
 * registry serves: what a footer creator returns. The layout shows its view while loading more and
 * reports the loading / finished states to it.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * It lacks the library's setNoMoreData, so a footer here never shows a no-more-data state.
 */
public interface RefreshFooter {
    @NonNull
    View getView();

    /** Loading has started. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * Loading has finished; returns how many ms the footer stays before it is hidden.
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
