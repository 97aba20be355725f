/*
 * Stand-in for BasePopup 2.2.x (razerdp.basepopup.BasePopupWindow, com.github.razerdp:BasePopup),
 * which no registry serves. Only the members this app calls, written from its callers. The popup is
 * an android.widget.PopupWindow covering the window: a dim mask plus the content view from
 * onCreateContentView(), placed by the popup gravity on the screen, or beside the anchor view when
 * shown with one. Touching the mask (outside the content) and the back key dismiss it unless turned
 * off; the show / dismiss animations come from onCreateShowAnimation() / onCreateDismissAnimation().
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private static final String TAG = "BasePopupWindow";

    private final Context mContext;
    private final int mInitWidth;
    private final int mInitHeight;
    private View mContentView;
    private PopupDecor mDecor;
    private InnerPopupWindow mPopupWindow;

    private int mPopupGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;
    private boolean mBackPressEnable = true;
    private boolean mAlignBackground;
    private int mMaxHeight;
    private int mOffsetY;
    private View mAnchorView;
    private boolean mDismissing;
    private boolean mDismissAnimating;
    private OnDismissListener mOnDismissListener;
    private OnBeforeShowCallback mOnBeforeShowCallback;

    public BasePopupWindow(Context context, int width, int height, boolean delayInit) {
        mContext = context;
        mInitWidth = width;
        mInitHeight = height;
        if (!delayInit) {
            initView();
        }
    }

    /**
     * For subclasses that passed delayInit: builds the content once their own fields are ready.
     */
    protected void delayInit() {
        if (mContentView == null) {
            initView();
        }
    }

    private void initView() {
        mContentView = onCreateContentView();
        ViewGroup.LayoutParams xml = mContentView.getLayoutParams();
        FrameLayout.LayoutParams lp = xml instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) xml)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A wrap-content size from the constructor keeps the layout's own size.
        if (xml == null || mInitWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp.width = mInitWidth;
        }
        if (xml == null || mInitHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp.height = mInitHeight;
        }
        mDecor = new PopupDecor(mContext);
        mDecor.addView(mContentView, lp);
        mPopupWindow = new InnerPopupWindow(mDecor);
    }

    /** The popup's content, usually createPopupById(layout). */
    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        // Inflated against a throw-away parent so the layout's root size and margins are kept.
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        if (mContentView != null && id != 0) {
            return (T) mContentView.findViewById(id);
        }
        return null;
    }

    /** The animation played on the content when shown; null for none. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** The animation played on the content before it is dismissed; null for none. */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * The view whose window the popup is shown in; the activity's decor view unless overridden.
     */
    public View onFindDecorView(Activity activity) {
        return activity == null ? null : activity.getWindow().getDecorView();
    }

    /**
     * Slides the content vertically by fractions of its own height, e.g. (0, 1) out downwards.
     */
    protected Animation getTranslateVerticalAnimation(float start, float end, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, start, Animation.RELATIVE_TO_SELF, end);
        animation.setDuration(durationMillis);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    // ---- settings ----

    /**
     * Without an anchor the gravity places the content on the screen; with one it says on which
     * side of the anchor the content goes (e.g. BOTTOM: below it).
     */
    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
        return this;
    }

    /** With an anchor, the mask covers only the side the content is on, leaving the anchor uncovered. */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        mContentView.getLayoutParams().width = width;
        mContentView.requestLayout();
        return this;
    }

    public BasePopupWindow setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        mDecor.requestLayout();
        return this;
    }

    /** Moves the placed content down by offsetY pixels (up when negative). */
    public BasePopupWindow setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        mDecor.requestLayout();
        return this;
    }

    /**
     * True (the default): the popup is resized to stay above the soft keyboard; false: it stays as
     * laid out when the keyboard shows.
     */
    public BasePopupWindow setFocusableInput(boolean focusableInput) {
        mPopupWindow.setSoftInputMode(focusableInput ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public BasePopupWindow setOnBeforeShowCallback(OnBeforeShowCallback callback) {
        mOnBeforeShowCallback = callback;
        return this;
    }

    // ---- show / dismiss ----

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void showPopupWindow() {
        showPopupWindow((View) null);
    }

    public void showPopupWindow(View anchorView) {
        if (mPopupWindow == null || isShowing()) {
            return;
        }
        Animation showAnimation = onCreateShowAnimation();
        if (mOnBeforeShowCallback != null
                && !mOnBeforeShowCallback.onBeforeShow(mContentView, anchorView, showAnimation != null)) {
            return;
        }
        Activity activity = findActivity(mContext);
        View parent = onFindDecorView(activity);
        if (parent == null && activity != null) {
            parent = activity.getWindow().getDecorView();
        }
        if (parent == null && anchorView != null) {
            parent = anchorView.getRootView();
        }
        if (parent == null) {
            Log.e(TAG, "no window to show the popup in: " + mContext + " is not an Activity context");
            return;
        }
        if (parent.getWindowToken() == null) {
            // The window is not attached yet: try again once it is laid out.
            final View anchor = anchorView;
            parent.post(() -> {
                if (!isShowing() && mPopupWindow.getContentView() != null) {
                    showPopupWindow(anchor);
                }
            });
            return;
        }
        mAnchorView = anchorView;
        mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        if (showAnimation != null) {
            mContentView.startAnimation(showAnimation);
        }
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean animateDismiss) {
        if (!isShowing() || mDismissAnimating) {
            return;
        }
        if (mOnDismissListener != null && !mOnDismissListener.onBeforeDismiss()) {
            return;
        }
        Animation dismissAnimation = animateDismiss ? onCreateDismissAnimation() : null;
        if (dismissAnimation == null) {
            realDismiss();
            return;
        }
        mDismissAnimating = true;
        dismissAnimation.setFillAfter(true);
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissed after this frame, so the content is not drawn again at its start.
                mContentView.post(() -> {
                    mDismissAnimating = false;
                    realDismiss();
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mContentView.startAnimation(dismissAnimation);
    }

    private void realDismiss() {
        mDismissing = true;
        try {
            mPopupWindow.dismiss();
        } finally {
            mDismissing = false;
        }
        mContentView.clearAnimation();
        mAnchorView = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- listener types ----

    /** Told when the popup has gone; onBeforeDismiss() may keep it. */
    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
        /** @return false to keep the popup shown */
        public boolean onBeforeDismiss() {
            return true;
        }
    }

    public interface OnBeforeShowCallback {
        /** @return false to cancel this show */
        boolean onBeforeShow(View popupRootView, View anchorView, boolean hasShowAnimate);
    }

    // ---- the window ----

    private final class InnerPopupWindow extends PopupWindow {
        InnerPopupWindow(View decor) {
            super(decor, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setClippingEnabled(false);
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            setOnDismissListener(() -> {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            });
        }

        @Override
        public void dismiss() {
            if (!mDismissing) {
                // The window asks to close itself (back key): go through the popup's own dismiss.
                if (mBackPressEnable) {
                    BasePopupWindow.this.dismiss();
                }
                return;
            }
            super.dismiss();
        }
    }

    /** Full-window layer: the mask behind, the content placed by gravity or beside the anchor. */
    private final class PopupDecor extends FrameLayout {
        final View mask;
        private final Rect mAnchorRect = new Rect();
        private final int[] mLocation = new int[2];

        PopupDecor(Context context) {
            super(context);
            mask = new View(context);
            mask.setBackground(new ColorDrawable(Color.parseColor("#8f000000")));
            addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (mContentView != null && mMaxHeight > 0 && mContentView.getMeasuredHeight() > mMaxHeight) {
                LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
                int widthSpec = getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, lp.width);
                mContentView.measure(widthSpec, MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            if (mContentView == null) {
                super.onLayout(changed, left, top, right, bottom);
                return;
            }
            int width = right - left;
            int height = bottom - top;
            int w = mContentView.getMeasuredWidth();
            int h = mContentView.getMeasuredHeight();
            LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
            int vertical = mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK;
            int horizontal = Gravity.getAbsoluteGravity(mPopupGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int x;
            int y;
            int maskTop = 0;
            int maskBottom = height;
            if (mAnchorView != null && mAnchorView.isAttachedToWindow()) {
                getLocationOnScreen(mLocation);
                int ox = mLocation[0];
                int oy = mLocation[1];
                mAnchorView.getLocationOnScreen(mLocation);
                mAnchorRect.set(mLocation[0] - ox, mLocation[1] - oy,
                        mLocation[0] - ox + mAnchorView.getWidth(), mLocation[1] - oy + mAnchorView.getHeight());
                switch (horizontal) {
                    case Gravity.LEFT:
                        x = mAnchorRect.left - w;
                        break;
                    case Gravity.RIGHT:
                        x = mAnchorRect.right;
                        break;
                    case Gravity.CENTER_HORIZONTAL:
                        x = mAnchorRect.centerX() - w / 2;
                        break;
                    default:
                        x = mAnchorRect.left;
                }
                switch (vertical) {
                    case Gravity.TOP:
                        y = mAnchorRect.top - h;
                        if (mAlignBackground) {
                            maskBottom = mAnchorRect.top;
                        }
                        break;
                    case Gravity.BOTTOM:
                        y = mAnchorRect.bottom;
                        if (mAlignBackground) {
                            maskTop = mAnchorRect.bottom;
                        }
                        break;
                    case Gravity.CENTER_VERTICAL:
                        y = mAnchorRect.centerY() - h / 2;
                        break;
                    default:
                        y = mAnchorRect.top;
                }
                x += lp.leftMargin - lp.rightMargin;
                y += lp.topMargin - lp.bottomMargin;
            } else {
                switch (horizontal) {
                    case Gravity.LEFT:
                        x = lp.leftMargin;
                        break;
                    case Gravity.RIGHT:
                        x = width - w - lp.rightMargin;
                        break;
                    default:
                        x = (width - w) / 2 + lp.leftMargin - lp.rightMargin;
                }
                switch (vertical) {
                    case Gravity.TOP:
                        y = lp.topMargin;
                        break;
                    case Gravity.BOTTOM:
                        y = height - h - lp.bottomMargin;
                        break;
                    default:
                        y = (height - h) / 2 + lp.topMargin - lp.bottomMargin;
                }
            }
            y += mOffsetY;
            mask.layout(0, maskTop, width, maskBottom);
            mContentView.layout(x, y, x + w, y + h);
        }

        private boolean mTouchOutside;

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Reached for touches the content did not take; only those outside it dismiss.
            int x = (int) event.getX();
            int y = (int) event.getY();
            boolean outside = x < mContentView.getLeft() || x >= mContentView.getRight()
                    || y < mContentView.getTop() || y >= mContentView.getBottom();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mTouchOutside = outside;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mTouchOutside && outside && mOutSideDismiss) {
                    BasePopupWindow.this.dismiss();
                }
                mTouchOutside = false;
            }
            return true;
        }
    }
}
