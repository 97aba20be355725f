/*
 * A vertically scrolling banner of site messages built on BannerViewPager. bind supplies the
 * adapter, playback settings and click listener in one builder chain that ends with create().
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletor.rkkj.adapter.NetViewHolder;
import com.cyletor.rkkj.adapter.ViewFlipperAdapter;
import com.cyletor.rkkj.bean.SiteMsg;
import com.zhpan.bannerview.BannerViewPager;

public class BannerVertical extends BannerViewPager<SiteMsg, NetViewHolder> {
    public BannerVertical(@NonNull Context context) {
        super(context);
    }

    public BannerVertical(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerVertical(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Pages advance every 4000 ms with an 800 ms slide, the indicator is hidden and swiping is
     * disabled, so only the timer changes pages; autoplay is tied to the given lifecycle.
     */
    public void bind(Lifecycle lifecycle, OnPageClickListener onPageClickListener) {
        setAdapter(new ViewFlipperAdapter())
                .setAutoPlay(true)
                .setScrollDuration(800)
                .setIndicatorVisibility(GONE)
                .setLifecycleRegistry(lifecycle)
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                .setInterval(4000)
                .setOnPageClickListener(onPageClickListener)
                .setUserInputEnabled(false)
                .create();
    }
}
