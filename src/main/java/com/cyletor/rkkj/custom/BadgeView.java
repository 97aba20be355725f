/*
 * Draws a red rounded badge in code, with no layout attributes, and shows it only after
 * setBadgeCount receives a positive count. Counts above 99 are capped as text, so the badge keeps
 * a fixed width.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red round badge with an unread count; hidden while the count is 0 or less, "99+" above 99.
 */
public class BadgeView extends AppCompatTextView {
    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // The 9dp radius is converted to pixels; at 3x density that is 27px.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getResources().getDisplayMetrics()));
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        // Starts hidden, so a badge never set shows nothing.
        setVisibility(GONE);
    }

    public void setBadgeCount(int count) {
        if (count <= 0) {
            setVisibility(GONE);
        } else {
            // For example 150 shows "99+" and 7 shows "7". Zero or a negative count hides the
            // badge but leaves the old text in place.
            setText(count > 99 ? "99+" : String.valueOf(count));
            setVisibility(VISIBLE);
        }
    }
}
