/*
 * A horizontal list that keeps touches to itself until a gesture turns out to be mostly vertical.
 * On a down event it asks its parents not to intercept. On a move whose vertical step is larger
 * than its horizontal step, it lets them intercept again. The last touch point is saved after
 * every event so the next step can be measured.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能描述:     Recyclerview 水平
 */
public class HomeHorizontalRecyclerView extends RecyclerView {

    public float mLastXIntercept = 0;
    public float mLastYIntercept = 0;

    public HomeHorizontalRecyclerView(Context context) {
        super(context);
    }

    public HomeHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without this, an enclosing vertical scroller could take the gesture on the first
                // move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;
                // Compares only the step since the previous event, not the total since the down.
                // Example: a step of dx 3, dy 5 hands control back to the parent.
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }

        mLastXIntercept = x;
        mLastYIntercept = y;
        return super.dispatchTouchEvent(ev);
    }
}
