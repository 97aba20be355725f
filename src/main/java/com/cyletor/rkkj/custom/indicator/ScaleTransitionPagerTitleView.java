/*
 * Extends the library's colour-transition title so that the title also grows as its page is
 * entered and shrinks as it is left. The scale moves linearly between mMinScale and 1.0, following
 * the swipe fraction passed in by the navigator.
 */
package com.cyletor.rkkj.custom.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 渐变缩放标题
 */

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Smallest scale an unselected title reaches. A new value applies from the next onEnter or
     * onLeave call.
     */
    public float mMinScale = 0.82f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows linearly from mMinScale to 1: with 0.82, enterPercent 0 gives 0.82, 0.5 gives 0.91
        // and 1 gives 1.0.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Shrinks linearly from 1 to mMinScale: leavePercent 0 gives 1.0, and 1 gives 0.82 with
        // the default.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
