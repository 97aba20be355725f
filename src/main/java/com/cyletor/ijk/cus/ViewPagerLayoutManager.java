package com.cyletor.ijk.cus;

import android.content.Context;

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
        // Throws if the RecyclerView already has another fling listener (snap helper).
        snapHelper.attachToRecyclerView(view);
    }
}
