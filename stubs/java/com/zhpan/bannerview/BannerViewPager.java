/*
 * Stand-in for BannerViewPager 3.1.x (com.zhpan.bannerview.BannerViewPager, com.github.zhpanvip:BannerViewPager),
 * which no registry serves. Only the members this app calls, written from its callers: a FrameLayout
 * around an androidx ViewPager2 that loops through the adapter's pages, moves to the next page every
 * interval (each move taking the scroll duration) while auto-play is on and the lifecycle is resumed,
 * with a row of dots for the current page and a page-click listener.
 */
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout implements LifecycleEventObserver {

    private final ViewPager2 mViewPager;
    private final LinearLayout mIndicatorView;
    private BaseBannerAdapter<T, VH> mBannerPagerAdapter;
    private OnPageClickListener mOnPageClickListener;

    private boolean isAutoPlay = true;
    private boolean isCanLoop = true;
    private boolean isLooping;
    private int mInterval = 3000;
    private int mScrollDuration;
    private ValueAnimator mScrollAnimator;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            handlePosition();
        }
    };

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorView = new LinearLayout(context);
        mIndicatorView.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp2px(10);
        addView(mIndicatorView, indicatorParams);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    // ---- settings (chained) ----

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        if (isAutoPlay) {
            isCanLoop = true;
        }
        return this;
    }

    /** How long the move to the next page takes, in ms. */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    /** Time between automatic page moves, in ms. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        mIndicatorView.setVisibility(visibility);
        return this;
    }

    /** Auto-play pauses while the lifecycle is paused and stops when it is destroyed. */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycleRegistry) {
        lifecycleRegistry.addObserver(this);
        return this;
    }

    public BannerViewPager<T, VH> setOrientation(@ViewPager2.Orientation int orientation) {
        mViewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T, VH> setUserInputEnabled(boolean userInputEnabled) {
        mViewPager.setUserInputEnabled(userInputEnabled);
        return this;
    }

    /** Builds the pager from the settings; data comes with refreshData. */
    public void create() {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerPagerAdapter.setCanLoop(isCanLoop);
        mBannerPagerAdapter.setPageClickListener(mOnPageClickListener);
        mViewPager.setAdapter(mBannerPagerAdapter);
        resetCurrentItem();
        updateIndicator();
        startLoop();
    }

    // ---- data ----

    public List<T> getData() {
        return mBannerPagerAdapter != null ? mBannerPagerAdapter.getData() : new ArrayList<T>();
    }

    public void refreshData(List<T> list) {
        if (mBannerPagerAdapter == null) {
            return;
        }
        stopLoop();
        mBannerPagerAdapter.setData(list);
        mBannerPagerAdapter.notifyDataSetChanged();
        resetCurrentItem();
        updateIndicator();
        startLoop();
    }

    /** Starts on the first data item, in the middle of the repeated pages when looping. */
    private void resetCurrentItem() {
        int size = mBannerPagerAdapter.getData().size();
        if (size > 1 && mBannerPagerAdapter.isCanLoop()) {
            int middle = BaseBannerAdapter.MAX_VALUE / 2;
            mViewPager.setCurrentItem(middle - middle % size, false);
        } else {
            mViewPager.setCurrentItem(0, false);
        }
    }

    // ---- looping ----

    private void startLoop() {
        if (!isLooping && isAutoPlay && mBannerPagerAdapter != null && mBannerPagerAdapter.getData().size() > 1) {
            isLooping = true;
            postDelayed(mRunnable, mInterval);
        }
    }

    private void stopLoop() {
        if (isLooping) {
            isLooping = false;
            removeCallbacks(mRunnable);
        }
    }

    private void handlePosition() {
        if (mBannerPagerAdapter == null || mBannerPagerAdapter.getData().size() <= 1) {
            isLooping = false;
            return;
        }
        int next = mViewPager.getCurrentItem() + 1;
        if (next >= mBannerPagerAdapter.getItemCount()) {
            mViewPager.setCurrentItem(0, false);
        } else {
            moveToNextPage();
        }
        postDelayed(mRunnable, mInterval);
    }

    /** Drags the pager one page on over the scroll duration (ViewPager2 has no duration setting). */
    private void moveToNextPage() {
        int pageSize = mViewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                ? mViewPager.getWidth() : mViewPager.getHeight();
        if (mScrollDuration <= 0 || pageSize <= 0 || mViewPager.isFakeDragging() || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            return;
        }
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        final int[] dragged = {0};
        mScrollAnimator = ValueAnimator.ofInt(0, pageSize);
        mScrollAnimator.setDuration(mScrollDuration);
        mScrollAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (mViewPager.isFakeDragging()) {
                // Negative offsets move forward.
                mViewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
            }
        });
        mScrollAnimator.start();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No automatic move while a finger is down.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    // ---- indicator ----

    private void updateIndicator() {
        int size = mBannerPagerAdapter != null ? mBannerPagerAdapter.getData().size() : 0;
        int current = size == 0 ? 0 : mBannerPagerAdapter.getRealPosition(mViewPager.getCurrentItem());
        // The dots have a fixed style here: white, 6 dp, with the current one opaque and the
        // others at 0.4 alpha. The library's indicator can be styled through setters that this
        // stub does not have.
        if (mIndicatorView.getChildCount() != size) {
            mIndicatorView.removeAllViews();
            int dot = dp2px(6);
            for (int i = 0; i < size; i++) {
                View view = new View(getContext());
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.OVAL);
                drawable.setColor(Color.WHITE);
                view.setBackground(drawable);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dot, dot);
                lp.leftMargin = lp.rightMargin = dot / 2;
                mIndicatorView.addView(view, lp);
            }
        }
        for (int i = 0; i < size; i++) {
            mIndicatorView.getChildAt(i).setAlpha(i == current ? 1f : 0.4f);
        }
    }

    private int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    public interface OnPageClickListener {
        /** @param position the clicked page's position in getData() */
        void onPageClick(int position);
    }
}
