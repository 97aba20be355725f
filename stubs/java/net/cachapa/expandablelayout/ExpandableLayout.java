/*
 * Stand-in for ExpandableLayout (net.cachapa.expandablelayout.ExpandableLayout), which no registry
 * serves. Only the members this app calls: a FrameLayout whose measured height is its content's
 * height times an expansion fraction, animated between 0 (collapsed) and 1 (expanded).
 */
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Keeps no instance state here, so after a configuration change the layout starts collapsed again;
 * the library saves and restores its expansion.
 */
public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private int mDuration = 300;
    private float mExpansion;
    private int mState = COLLAPSED;
    private ValueAnimator mAnimator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes are ignored here, so a layout always starts collapsed with 300 ms
     * animations; the library reads its duration, expanded state and orientation from them.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * mExpansion));
    }

    public int getState() {
        return mState;
    }

    public boolean isExpanded() {
        return mState == EXPANDING || mState == EXPANDED;
    }

    public void toggle() {
        if (isExpanded()) {
            collapse(true);
        } else {
            expand(true);
        }
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1 : 0;
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (animate) {
            animateTo(target);
        } else {
            mState = expand ? EXPANDED : COLLAPSED;
            setExpansion(target);
        }
    }

    private void animateTo(final float target) {
        mAnimator = ValueAnimator.ofFloat(mExpansion, target);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    mState = target == 0 ? COLLAPSED : EXPANDED;
                    setExpansion(target);
                }
            }
        });
        mState = target == 0 ? COLLAPSING : EXPANDING;
        mAnimator.start();
    }

    private void setExpansion(float expansion) {
        mExpansion = expansion;
        requestLayout();
    }
}
