/*
 * Spaces the items of a horizontal list: the first item gets startSpacing on its left, and every
 * item gets endSpacing on its right. Both values are in millimetre units and are converted to
 * pixels on each call.
 */
package com.cyletor.rkkj.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.context.AppSettings;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能描述:     水平的分割线
 */

public class HorDecoration extends RecyclerView.ItemDecoration {
    public int startSpacing; //分割线长度  单位mm
    public int endSpacing; //分割线长度  单位mm

    public HorDecoration(int spacing1,int spacing2) {
        this.startSpacing = spacing1;
        this.endSpacing = spacing2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 当前item的位置
        int itemPosition = parent.getChildLayoutPosition(view);
        // 第一个Item加左偏移量
        if (itemPosition == 0) {
            // Example: with start 15 and end 10, the first item gets 15 on the left and 10 on the
            // right, while the others get only 10 on the right, so the gap between items equals
            // endSpacing.
            outRect.left = AutoSizeUtils.mm2px(AppSettings.getAppContext(), startSpacing);
        }
        outRect.right = AutoSizeUtils.mm2px(AppSettings.getAppContext(), endSpacing);
    }
}
