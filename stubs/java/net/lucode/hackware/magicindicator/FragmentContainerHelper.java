/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.FragmentContainerHelper), which no
 * registry serves (JitPack only). Only the members this app calls: it drives attached indicators when
 * pages are switched without a ViewPager, sending them the same selected / scrolled / state events a
 * pager would, optionally animated.
 */
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {

    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private ValueAnimator mScrollAnimator;
    private int mLastSelectedIndex;
    /**
     * Fixed at 150 ms in this stub, as is the interpolator below, while the library's helper lets
     * setDuration and setInterpolator change them.
     */
    private int mDuration = 150;

    public FragmentContainerHelper() {
    }

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
        if (smooth) {
            dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
            dispatchPageSelected(selectedIndex);
            // Always starts from the last selected index, so a switch made while an animation is
            // still running first jumps back to that index, whereas the library starts the new
            // animation from the cancelled one's current value.
            mScrollAnimator = ValueAnimator.ofFloat(mLastSelectedIndex, selectedIndex);
            mScrollAnimator.setDuration(mDuration);
            mScrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float positionOffsetSum = (float) animation.getAnimatedValue();
                    int position = (int) Math.floor(positionOffsetSum);
                    dispatchPageScrolled(position, positionOffsetSum - position, 0);
                }
            });
            mScrollAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                    mScrollAnimator = null;
                }
            });
            mScrollAnimator.start();
        } else {
            dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
            dispatchPageSelected(selectedIndex);
            dispatchPageScrolled(selectedIndex, 0.0f, 0);
            dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        }
        mLastSelectedIndex = selectedIndex;
    }

    private void dispatchPageSelected(int pageIndex) {
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageSelected(pageIndex);
        }
    }

    private void dispatchPageScrollStateChanged(int state) {
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageScrollStateChanged(state);
        }
    }

    private void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
}
