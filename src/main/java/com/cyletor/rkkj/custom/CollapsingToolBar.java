/*
 * Background view that fades from clear to a set color as the enclosing AppBarLayout collapses.
 * The color comes from styleable index 0, with white_text as default, and init strips its alpha.
 * Each offset change puts an alpha derived from collapse progress into the top byte. It registers
 * as a listener only when its grandparent is an AppBarLayout.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cyletor.rkkj.R;
import com.google.android.material.appbar.AppBarLayout;

public class CollapsingToolBar extends View implements AppBarLayout.OnOffsetChangedListener {

    public int color;

    public CollapsingToolBar(@NonNull Context context) {
        super(context);
        color = ContextCompat.getColor(context, R.color.white_text);
        init();
    }

    public CollapsingToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsingToolBar);
        color = a.getColor(0, ContextCompat.getColor(context, R.color.white_text));
        a.recycle();
        init();
    }

    public CollapsingToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsingToolBar);
        color = a.getColor(0, ContextCompat.getColor(context, R.color.white_text));
        a.recycle();
        init();
    }

    // 去掉透明度，只保留RGB
    private void init() {
        // Clears the alpha byte; for example, 0xFFFFFFFF becomes 0x00FFFFFF so onOffsetChanged can
        // OR in its own alpha.
        int colorNoA = color & 0x00ffffff;
        color = colorNoA;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Expects the nesting AppBarLayout, then a container, then this view; any other parent
        // chain gets no offset updates.
        if (getParent().getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent().getParent()).addOnOffsetChangedListener(this);
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 down to minus the total scroll range; with range 400 and
        // offset -200 this gives 127.5, cast to 127.
        float progress = -verticalOffset / (float) appBarLayout.getTotalScrollRange() * 255f;
        // The progress value becomes alpha in bits 24 to 31, over the RGB kept in color.
        setBackgroundColor(((int) progress << 24) | color);
    }
}
