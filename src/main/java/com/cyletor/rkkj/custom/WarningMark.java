/*
 * Draws a rounded rectangle with a centred triangle pointing down from its bottom edge, filled
 * with the theme colour, and then lets the text view draw its text on top. Each onDraw call
 * rebuilds the shape from the measured size. It reuses the single Paint and Path that init creates
 * in every constructor.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.context.AppSettings;

import com.cyletor.rkkj.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @desciption: 自定义圆角三角标注view
 */

public class WarningMark extends AppCompatTextView {

    public boolean isMultiple = false;

    public Paint paint;//画笔
    public Path path;//路径

    public WarningMark(Context context) {
        super(context);
        init();
    }

    public WarningMark(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WarningMark(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.standard_theme));
        // 抗锯齿
        paint.setAntiAlias(true);
        // 视图宽高
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        // The bottom rRectHeight pixels are left for the triangle, and the same value is used as
        // the corner radius. Example: if rRectHeight is 40 px on a 200 px tall view, the rectangle
        // covers 0..160 and the triangle tip reaches 200.
        int rRectHeight = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 20);
        int triangleWidth = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 10);
        int rRectWidth = viewWidth;
        // 画圆角矩形外形
        canvas.drawRoundRect(new RectF(0, 0, rRectWidth, viewHeight - rRectHeight), rRectHeight, rRectHeight, paint);
        // 画三角形
        this.path.reset();
        // The triangle's base lies on the rectangle's bottom edge, centred at viewWidth / 2
        // (integer division) and 2 * triangleWidth wide.
        this.path.moveTo(viewWidth / 2 - triangleWidth, viewHeight - rRectHeight);
        this.path.lineTo(viewWidth / 2, viewHeight);
        this.path.lineTo(viewWidth / 2 + triangleWidth, viewHeight - rRectHeight);
        this.path.close();
        canvas.drawPath(this.path, paint);

        // The parent draws last, so the text lands over the filled shape; drawing it first would
        // let the shape cover the text.
        super.onDraw(canvas);
    }
}
