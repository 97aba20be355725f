/*
 * Lets its children be dragged vertically. onInterceptTouchEvent watches the gesture and claims it
 * once the movement is mostly vertical and past the touch slop. After that, onTouchEvent moves
 * every child by the finger's offset from the down point. On release settle animates the children
 * back, and the listener is chosen by comparing the offset with a quarter of the layout's height.
 * downY and dragging are shared between the two touch methods, and a cancel springs back without
 * calling the listener.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Root of the identification result cards: the content follows a vertical drag and springs back
 * on release. Released after moving up by more than a quarter of the height it calls onDragStart,
 * down by more than that onDragComplete (take another photo).
 */
public class DragLayout extends FrameLayout {
    /**
     * May be null; the release then only springs back.
     */
    public DragListener lListener;
    /**
     * The minimum travel, in pixels, before a move counts as a drag.
     */
    public int touchSlop;
    public float downX;
    /**
     * Set on ACTION_DOWN in onInterceptTouchEvent; every offset in onTouchEvent is measured from
     * it.
     */
    public float downY;
    public boolean dragging;

    public interface DragListener {
        void onDragStart();

        void onDragComplete();
    }

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setlListener(DragListener listener) {
        this.lListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Only a mainly vertical move is taken; sideways moves stay with the pager.
                if (dy > touchSlop && dy > dx) {
                    dragging = true;
                    // Once the drag starts, ancestors stop intercepting until the gesture ends.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Returning true sends this gesture's remaining events to onTouchEvent instead of the
        // children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float offset = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the down when no child consumed it, so the rest of the gesture reaches
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                moveContent(offset);
                return true;
            case MotionEvent.ACTION_UP:
                settle();
                if (lListener != null) {
                    // With a height of 800 the threshold is 200px: -250 calls onDragStart, +250
                    // calls onDragComplete, and ±150 calls neither.
                    if (offset < -getHeight() / 4f) {
                        lListener.onDragStart();
                    } else if (offset > getHeight() / 4f) {
                        lListener.onDragComplete();
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * All children move together and follow the finger one to one.
     */
    public void moveContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    public void settle() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The animation returns each child to rest over 200 ms.
            child.animate().translationY(0).setDuration(200).start();
        }
    }
}
