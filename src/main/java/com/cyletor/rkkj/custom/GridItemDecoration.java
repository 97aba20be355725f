/*
 * Gives each grid item a left and right inset of spacing millimetre units, converted to pixels on
 * each call. Items whose span size equals the span count, which means they fill the whole row, get
 * no inset.
 */
package com.cyletor.rkkj.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.context.AppSettings;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能描述:     Grid分割线
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing; //分割线长度  单位mm

    public GridItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        int position = parent.getChildLayoutPosition(view);

        int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(position);
        // 特殊位置不处理item间隔
        if (spanCount != spanSize) {
            outRect.left = AutoSizeUtils.mm2px(AppSettings.getAppContext(), spacing);
            outRect.right = AutoSizeUtils.mm2px(AppSettings.getAppContext(), spacing);
        }
    }
}
