/*
 * Spacing for a two-column staggered grid. Even span columns get the side spacing on the left and
 * odd span columns on the right. Each column gets half the column spacing on its inner side, and
 * each item gets half the row spacing above and below. Full-span items get no offsets. All values
 * are mm units converted on each call.
 */
package com.cyletor.rkkj.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.context.AppSettings;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StaggeredDecortion extends RecyclerView.ItemDecoration {

    //左右两边间隔  行间隔   列间隔
    public int sideSpacing, rowSpacing, columnSpacing;

    public StaggeredDecortion(int side, int column, int row) {
        this.sideSpacing = side;
        this.columnSpacing = column;
        this.rowSpacing = row;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // This is the span column, not the adapter position.
        int position = layoutParams.getSpanIndex();
        if (!layoutParams.isFullSpan()) {
            //偶数列靠左，奇数列靠右，列间隔两边各分一半
            if (position % 2 == 0) {
                // With side 24 and column 20, the left column gets 24 left and 10 right, and the
                // right column gets 10 left and 24 right, so the columns end up 20 apart.
                outRect.left = AutoSizeUtils.mm2px(AppSettings.getAppContext(), sideSpacing);
                outRect.right = AutoSizeUtils.mm2px(AppSettings.getAppContext(), columnSpacing / 2);
            } else {
                outRect.left = AutoSizeUtils.mm2px(AppSettings.getAppContext(), columnSpacing / 2);
                outRect.right = AutoSizeUtils.mm2px(AppSettings.getAppContext(), sideSpacing);
            }
            // Halves add up between adjacent rows, but integer division drops a remainder: row 15
            // gives 7 above and 7 below, so rows are 14 apart.
            outRect.top = AutoSizeUtils.mm2px(AppSettings.getAppContext(), rowSpacing / 2);
            outRect.bottom = AutoSizeUtils.mm2px(AppSettings.getAppContext(), rowSpacing / 2);
        }
    }
}
