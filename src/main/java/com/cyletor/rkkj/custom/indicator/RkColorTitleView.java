/*
 * Adds fake bold rendering to the selected title of the library's colour-transition title, while
 * the superclass still does the colour work. Deselection turns fake bold off again.
 */
package com.cyletor.rkkj.custom.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * RkColorTitleView 是在 ColorTransitionPagerTitleView 上面的进一步封装
 */
public class RkColorTitleView extends ColorTransitionPagerTitleView {

    public RkColorTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Fake bold thickens the glyph strokes through the paint, so no bold typeface is needed.
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(false);
    }
}
