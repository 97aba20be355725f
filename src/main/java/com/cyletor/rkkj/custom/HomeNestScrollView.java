/*
 * A nested scroll view that takes over a touch gesture as soon as one move step is more vertical
 * than horizontal. Otherwise it leaves events to its children. The previous touch point is saved
 * after every event so the next step can be compared.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class HomeNestScrollView extends NestedScrollView {

    public float mLastXIntercept = 0;
    public float mLastYIntercept = 0;

    public HomeNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 纵向滑动时拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        float x = ev.getX();
        float y = ev.getY();
        // Masking with 0xFF strips the pointer index bits, so multi-pointer events match the plain
        // action constants.
        switch (ev.getAction() & 0x00FF) {
            case MotionEvent.ACTION_DOWN:
                // Lets NestedScrollView record the down position it needs to scroll later; its
                // result is ignored so the children still receive the down.
                super.onInterceptTouchEvent(ev);
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;
                // Example: a step of dx 2, dy 8 returns true, and from then on this view handles
                // the rest of the gesture.
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    intercepted = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            default:
                intercepted = false;
                break;
        }

        mLastXIntercept = x;
        mLastYIntercept = y;
        return intercepted;
    }
}
