/*
 * Keeps a PagerSnapHelper attached to the list so that scrolling stops on a whole item. Whenever
 * the list comes to rest, after a scroll or after a layout done while idle, it reports the snapped
 * item to onViewPagerListener, unless it is the same view at the same position as last reported.
 */
package com.cyletor.ijk.cus;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.base.MarkerCallback;

/**
 * Full-page list layout (one video per screen): a LinearLayoutManager whose RecyclerView snaps to
 * one item at a time.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public MarkerCallback onViewPagerListener;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        list = view;
        // Throws if the RecyclerView already has another fling listener (snap helper).
        snapHelper.attachToRecyclerView(view);
    }

    private RecyclerView list;
    private View selected;
    private int selectedPosition = RecyclerView.NO_POSITION;

    /** After a layout at rest (the first page, new data), the page shown may have changed. */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (list != null && list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            // Posted so that the search for the snapped item runs after this layout callback
            // returns; before attach, list is null and nothing is reported.
            list.post(() -> onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE));
        }
    }

    /** Tells the listener when the list comes to rest on another page. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View page = state == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(this) : null;
        // Skips only when both view and position match, so a recycled view rebound to another
        // position is still reported; without a listener nothing is recorded.
        if (page == null || onViewPagerListener == null || page == selected && getPosition(page) == selectedPosition) return;
        selected = page;
        selectedPosition = getPosition(page);
        onViewPagerListener.onPageSelected(selectedPosition, page);
    }
}
