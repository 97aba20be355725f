/*
 * A plain view whose background fades in as an enclosing app bar collapses. When attached, it
 * registers itself with an AppBarLayout that is its grandparent. On each offset change it turns
 * the collapse fraction into an alpha and combines it with a fixed RGB colour.
 */
package com.cyletor.rkkj.custom;

import com.cyletor.rkkj.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import app.context.AppSettings;

/**
 * 功能描述:     渐变色
 */
public class HomeCollapsingToolbarLayout extends View implements AppBarLayout.OnOffsetChangedListener {
    public int color;

    public HomeCollapsingToolbarLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public HomeCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // The mask keeps only the RGB bits, so onOffsetChanged can supply the alpha.
        color = ContextCompat.getColor(AppSettings.getAppContext(), R.color.white_text) & 0x00ffffff;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the grandparent is checked, so the view must sit exactly two levels below the
        // AppBarLayout or it never fades.
        if (getParent().getParent() instanceof  AppBarLayout) {
            ((AppBarLayout) getParent().getParent()).addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 when the bar is fully expanded and minus the total scroll range when
        // fully collapsed, so progress runs from 0 to 1.
        float progress = -i / (float) appBarLayout.getTotalScrollRange();

        // Example: at progress 0.5 the alpha is 127 (0x7F), shifted into the top byte above the
        // RGB colour.
        setBackgroundColor(((int)(progress *255.0f) << 24) | color);
    }
}
