/*
 * Item decoration that reserves dividerHeight pixels below each item and paints bars in the
 * divider color into those gaps, inset from the left and right edges.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletor.rkkj.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SimpleDecoration extends RecyclerView.ItemDecoration {
    public Paint paint;
    public int dividerHeight;
    public int leftInset;
    public int rightInset;

    //传一个inset即可
    public SimpleDecoration(Context context, int inset, int height) {
        // Uses the same pixel inset on both sides. The height is in mm units and converted here,
        // while insets are used as raw pixels.
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.divider));
        dividerHeight = AutoSizeUtils.mm2px(context, height);
        leftInset = inset;
        rightInset = inset;
    }

    public SimpleDecoration(Context context, int leftInset, int rightInset, int height) {
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.divider));
        dividerHeight = AutoSizeUtils.mm2px(context, height);
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the bottom gap, including the last one.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float right, bottom, top;
        // The loop stops before the last attached child, so no bar is painted under it even though
        // its gap is reserved.
        int childCount = parent.getChildCount();
        //inset距左右的距离
        right = parent.getWidth() - rightInset;
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            //这里定义的是左上右下的坐标，和View在屏幕显示的区域是一致的
            bottom = child.getBottom();
            // The bar fills exactly the reserved gap, from the child's bottom edge down by
            // dividerHeight.
            top = child.getBottom() + dividerHeight;
            c.drawRect(leftInset, bottom, right, top, paint);
        }
    }
}
