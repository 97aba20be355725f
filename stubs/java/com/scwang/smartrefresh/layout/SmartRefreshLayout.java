/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
 * registry serves (2.x is served only under com.scwang.smart.refresh.* with clashing return types).
 * Only the members this app calls, written from its callers. Pull-to-refresh is androidx
 * SwipeRefreshLayout's (its circle spinner is the Material header); load-more is triggered here when
 * the content's scrolling view reaches its end, and the footer from the footer creator is shown at
 * the bottom while loading.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    /** SwipeRefreshLayout moves its spinner by half the finger's travel. */
    private static final float SWIPE_DRAG_RATE = .5f;

    private static DefaultRefreshInitializer sRefreshInitializer;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    public static void setDefaultRefreshInitializer(@NonNull DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /** Named in full: inside this class OnRefreshListener is SwipeRefreshLayout's own nested type. */
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * The created header is kept but never added as a child, so nothing of it appears on screen.
     */
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    /** true once setEnableLoadMore was called: setting a load-more listener then no longer enables it. */
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private float mDragRate = SWIPE_DRAG_RATE;
    /**
     * This stays zero until setHeaderHeight is called, so SwipeRefreshLayout's own trigger
     * distance holds. The library starts with a default header height.
     */
    private int mHeaderHeight;
    private int mFooterHeight;

    private boolean mLoading;
    private boolean mNoMoreData;

    private final Runnable mHideFooter = new Runnable() {
        @Override
        public void run() {
            if (mRefreshFooter != null && !mLoading) {
                mRefreshFooter.getView().setVisibility(GONE);
            }
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkLoadMore(false);
        }
    };

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    // Nobody handles the refresh, so nothing would ever finish it.
                    setRefreshing(false);
                }
            }
        });
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
    }

    // ---- header / footer ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null && sHeaderCreator != null) {
            // The header settings are applied; its spinner is the one SwipeRefreshLayout draws.
            mRefreshHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
        }
        // The footer goes after the content child: SwipeRefreshLayout takes its first child as the content.
        if (mRefreshFooter == null && sFooterCreator != null && getChildCount() > 1) {
            mRefreshFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            View footer = mRefreshFooter.getView();
            footer.setVisibility(GONE);
            addView(footer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    mFooterHeight > 0 ? mFooterHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        removeCallbacks(mHideFooter);
        super.onDetachedFromWindow();
    }

    private View footerView() {
        if (mRefreshFooter == null) {
            return null;
        }
        View footer = mRefreshFooter.getView();
        return footer.getParent() == this ? footer : null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View footer = footerView();
        if (footer != null && footer.getVisibility() != GONE) {
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            footer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    mFooterHeight > 0 ? MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View footer = footerView();
        if (footer != null && footer.getVisibility() != GONE) {
            int footerBottom = getMeasuredHeight() - getPaddingBottom();
            footer.layout(getPaddingLeft(), footerBottom - footer.getMeasuredHeight(),
                    getPaddingLeft() + footer.getMeasuredWidth(), footerBottom);
        }
    }

    // ---- load more ----

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed > 0) {
            // The content was pulled up past its end.
            checkLoadMore(true);
        }
    }

    private void checkLoadMore(boolean pulled) {
        if (!mEnableLoadMore || mLoading || mNoMoreData || isRefreshing() || mLoadMoreListener == null || !isShown()) {
            return;
        }
        if (!pulled && !mEnableAutoLoadMore) {
            return;
        }
        View target = findScrollTarget(contentView());
        if (target == null || target.canScrollVertically(1)) {
            return;
        }
        if (!target.canScrollVertically(-1) && !mEnableLoadMoreWhenContentNotFull) {
            // Everything fits on screen: no page is missing below.
            return;
        }
        mLoading = true;
        View footer = footerView();
        if (footer != null) {
            removeCallbacks(mHideFooter);
            footer.setVisibility(VISIBLE);
            mRefreshFooter.onStartAnimator(this, footer.getHeight(), getHeight());
        }
        mLoadMoreListener.onLoadMore(this);
    }

    @Nullable
    private View contentView() {
        View footer = footerView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The spinner SwipeRefreshLayout adds first is an ImageView; the content is the next child.
            if (child != footer && !(child instanceof android.widget.ImageView && i == 0)) {
                return child;
            }
        }
        return null;
    }

    @Nullable
    private static View findScrollTarget(@Nullable View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void finishLoading(boolean noMoreData) {
        mNoMoreData = mNoMoreData || noMoreData;
        if (!mLoading) {
            return;
        }
        mLoading = false;
        View footer = footerView();
        if (footer != null) {
            // This always reports success. The library's finishLoadMore(false) can report a failed
            // load, which this stub cannot.
            int delay = mRefreshFooter.onFinish(this, true);
            removeCallbacks(mHideFooter);
            if (delay > 0) {
                postDelayed(mHideFooter, delay);
            } else {
                mHideFooter.run();
            }
        }
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // A finished refresh clears the no-more-data state, as the library does.
        if (isRefreshing()) {
            mNoMoreData = false;
        }
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        finishLoading(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoading(true);
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        // Only the flag is set; the footer is not told. The library also switches its footer to a
        // no-more-data state.
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        // This disables the whole SwipeRefreshLayout, which then also refuses nested scrolls. With
        // auto load-more off, a pull past the end then no longer loads more. The library switches
        // refresh and load-more separately.
        setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // SwipeRefreshLayout has no over-scroll bounce
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        // the footer here overlays the content, so there is nothing to scroll into view
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        updateTriggerDistance();
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = dp2px(dp);
        View footer = footerView();
        if (footer != null) {
            footer.getLayoutParams().height = mFooterHeight;
            footer.requestLayout();
        }
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = dp2px(dp);
        updateTriggerDistance();
        return this;
    }

    /**
     * A refresh starts once the finger has dragged the header height at the drag rate; converted to
     * SwipeRefreshLayout's trigger distance, which is measured at its own half rate.
     */
    private void updateTriggerDistance() {
        if (mHeaderHeight > 0 && mDragRate > 0) {
            setDistanceToTriggerSync(Math.round(mHeaderHeight * SWIPE_DRAG_RATE / mDragRate));
        }
    }

    private int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
