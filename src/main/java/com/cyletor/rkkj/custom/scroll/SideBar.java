/*
 * Draws the 27 index labels evenly down the view and turns touches into a selected label. A down
 * or move event maps the touch height to a slot; when that slot is new, it is stored, reported to
 * the listener and redrawn highlighted, and lifting or cancelling clears the highlight.
 */
package com.cyletor.rkkj.custom.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Vertical A-Z index of the contact list; touching or sliding over a letter reports it.
 */
public class SideBar extends View {
    public static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnSelectIndexItemListener listener;
    /**
     * Index into INDEX of the highlighted label, or -1 when none; also stops repeat callbacks
     * while the finger stays in one slot.
     */
    public int selected = -1;

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String letter);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 sp converted to pixels, so the labels follow the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every label gets an equal slot: a 540 px tall view gives 20 px per label.
        float itemHeight = (float) getHeight() / INDEX.length;
        for (int i = 0; i < INDEX.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#03A972") : Color.GRAY);
            // Each letter is centred in its slot.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(INDEX[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y 250 in a 540 px view gives (int) (250 / 540 * 27) = 12, the label M.
        int index = (int) (event.getY() / getHeight() * INDEX.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Slots outside the index, from dragging past either end, are ignored while the
                // gesture is still consumed.
                if (index >= 0 && index < INDEX.length && index != selected) {
                    selected = index;
                    if (listener != null) {
                        listener.onSelectIndexItem(INDEX[index]);
                    }
                    invalidate();
                }
                // Returning true on down keeps the following move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
        }
        // Any other action falls through to the default handling.
        return super.onTouchEvent(event);
    }
}
