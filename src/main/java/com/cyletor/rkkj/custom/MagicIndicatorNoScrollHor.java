/*
 * Keeps every enclosing scroller from intercepting while a finger is on the tabs. The flag is
 * raised on down and cleared on up or cancel.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Tab indicator inside a horizontally paged screen: while a finger is on it, the enclosing pager
 * does not scroll, so a sideways swipe scrolls the tabs instead of turning the outer page.
 */
public class MagicIndicatorNoScrollHor extends MagicIndicator {
    public MagicIndicatorNoScrollHor(Context context) {
        super(context);
    }

    public MagicIndicatorNoScrollHor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The request travels to every ancestor, so a pager several levels up also stops
                // intercepting.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the flag lets the outer pager take swipes again once the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
