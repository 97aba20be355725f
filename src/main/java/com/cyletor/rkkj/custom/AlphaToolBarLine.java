/*
 * A divider line whose gray background fades in as the enclosing AppBarLayout collapses. It uses
 * the same grandparent listener registration as the toolbars.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

public class AlphaToolBarLine extends View implements AppBarLayout.OnOffsetChangedListener {
    public AlphaToolBarLine(Context context) {
        super(context);
        init(context);
    }

    public AlphaToolBarLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlphaToolBarLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //获取父布局实现监听
        if (getParent().getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent().getParent()).addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Alpha follows the collapsed fraction while RGB stays 220,220,220: offset 0 gives alpha
        // 0, half the range gives (int)(255*0.5)=127, and the full range gives 255.
        float radio = (float) -i / appBarLayout.getTotalScrollRange();
        setBackgroundColor(Color.argb((int) (255 * radio), 220, 220, 220));
    }
}
