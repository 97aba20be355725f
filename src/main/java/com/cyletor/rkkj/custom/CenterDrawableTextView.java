/*
 * TextView that centers its compound drawable and text together as one block. onLayout reads the
 * compound drawables and sets gravity toward the drawable's side. onDraw then shifts the canvas by
 * half the remaining space so the block lands in the middle. Only the first non-null drawable in
 * the order left, right, top, bottom is used, and drawables must be filled by onLayout before
 * onDraw reads it.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可以居中的带图标的TextView
 */
public class CenterDrawableTextView extends AppCompatTextView {
    //android left top right bottom 4个图标，index是从0到3
    public Drawable[] drawables;

    public CenterDrawableTextView(Context context) {
        super(context);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {

        int padding = getCompoundDrawablePadding();//获得图标间距
        if (drawables[0] != null) {//左
            int drawableWidth = drawables[0].getIntrinsicWidth();//左边图标的宽度
            // The block width is icon plus padding plus text; for example, a 24 px icon, 8 px
            // padding and 100 px of text give 132.
            float bodyWidth;
            if (TextUtils.isEmpty(getText())) {
                bodyWidth = drawableWidth;
            } else {
                float textWidth = getPaint().measureText(getText().toString());//文字宽度
                bodyWidth = drawableWidth + padding + textWidth;
            }
            // With START gravity the block begins at the left edge, so moving right by half the
            // leftover centers it; a 300 px view and a 132 px block give a shift of 84 px.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        } else if (drawables[2] != null) {//右
            int drawableWidth = drawables[2].getIntrinsicWidth();//右边图标的宽度
            float bodyWidth;
            if (TextUtils.isEmpty(getText())) {
                bodyWidth = drawableWidth;
            } else {
                float textWidth = getPaint().measureText(getText().toString());//文字宽度
                bodyWidth = drawableWidth + padding + textWidth;
            }
            // With END gravity the block sits at the right edge, so this negative shift moves it
            // left by half the leftover.
            canvas.translate((bodyWidth - getWidth()) / 2, 0);
        } else if (drawables[1] != null) {//上
            int drawableHeight = drawables[1].getIntrinsicHeight();//上边图标的高度
            float bodyHeight;
            if (TextUtils.isEmpty(getText())) {
                bodyHeight = drawableHeight;
            } else {
                Paint.FontMetrics fm = getPaint().getFontMetrics();
                // Height of a single line from font metrics, rounded up; multi-line text is not
                // measured.
                float textHeight = (float) Math.ceil(fm.descent - fm.ascent);//文字高度
                bodyHeight = drawableHeight + padding + textHeight;
            }
            // With TOP gravity, shifting down by half the leftover height centers the block
            // vertically.
            canvas.translate(0, (getHeight() - bodyHeight) / 2);
        } else if (drawables[3] != null) {//下
            int drawableHeight = drawables[3].getIntrinsicHeight();//下边图标的高度
            float bodyHeight;
            if (TextUtils.isEmpty(getText())) {
                bodyHeight = drawableHeight;
            } else {
                Paint.FontMetrics fm = getPaint().getFontMetrics();
                float textHeight = (float) Math.ceil(fm.descent - fm.ascent);//文字高度
                bodyHeight = drawableHeight + padding + textHeight;
            }
            // With BOTTOM gravity the negative shift moves the block up by half the leftover
            // height.
            canvas.translate(0, (bodyHeight - getHeight()) / 2);
        }

        // The superclass draws text and icons onto the already shifted canvas.
        super.onDraw(canvas);
    }


    /**
     * 布局时根据图标位置重新设置gravity
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Cached for onDraw and re-read on every layout, so a drawable set later takes effect at
        // the next layout.
        drawables = getCompoundDrawables();
        // Gravity is pushed to the drawable's side because onDraw's half-space shift assumes the
        // block starts there; a view with no drawable keeps its own gravity.
        if (drawables[0] != null || drawables[2] != null) {
            int gravity = drawables[0] != null ? Gravity.START : Gravity.END;
            setGravity(Gravity.CENTER_VERTICAL | gravity);
        } else if (drawables[1] != null || drawables[3] != null) {
            int gravity = drawables[1] != null ? Gravity.TOP : Gravity.BOTTOM;
            setGravity(Gravity.CENTER_HORIZONTAL | gravity);
        }


        super.onLayout(changed, left, top, right, bottom);
    }


}
