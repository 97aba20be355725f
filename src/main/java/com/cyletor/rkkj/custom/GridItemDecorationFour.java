/*
 * Insets every item on all four sides: horizontalSpacing on the left and right, verticalSpacing on
 * the top and bottom. Both values are in millimetre units and are converted to pixels on each
 * call.
 */
package com.cyletor.rkkj.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.context.AppSettings;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能描述:     四宫格布局
 */

public class GridItemDecorationFour extends RecyclerView.ItemDecoration {

    public int horizontalSpacing, verticalSpacing;

    public GridItemDecorationFour(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each neighbour adds its own inset, so the gap between two items is twice the value while
        // the outer edge gets it once. Example: 10 horizontal gives 20 between items and 10 at
        // each side.
        outRect.set(AutoSizeUtils.mm2px(AppSettings.getAppContext(), horizontalSpacing),
                AutoSizeUtils.mm2px(AppSettings.getAppContext(), verticalSpacing),
                AutoSizeUtils.mm2px(AppSettings.getAppContext(), horizontalSpacing),
                AutoSizeUtils.mm2px(AppSettings.getAppContext(), verticalSpacing));
    }
}
