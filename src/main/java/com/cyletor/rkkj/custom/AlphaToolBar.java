/*
 * A toolbar that recolors itself as the AppBarLayout around it collapses. On attach it registers
 * as an offset listener on its grandparent, if that is an AppBarLayout, and looks up its title
 * view. Each offset change turns the collapsed fraction into a ratio. That ratio blends the
 * background between the main color and white, and the title between transparent and black.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.google.android.material.appbar.AppBarLayout;

public class AlphaToolBar extends Toolbar implements AppBarLayout.OnOffsetChangedListener {
    public AlphaToolBar(Context context) {
        super(context);
        init(context);
    }

    public AlphaToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlphaToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setNavigationIcon(R.drawable.iconfont_back);
        setContentInsetStartWithNavigation(0);
    }

    public TextView toolbarTitle;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //获取父布局实现监听
        if (getParent().getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent().getParent()).addOnOffsetChangedListener(this);
        }
        // The title is found only after attach and may be absent, which is why onOffsetChanged
        // checks it for null.
        toolbarTitle = findViewById(R.id.toolbarTitle);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offsets run from 0 when fully expanded down to minus the total scroll range when
        // collapsed, so the ratio goes from 0 to 1: offset -150 with range 300 gives 0.5.
        float radio = (float) -i / appBarLayout.getTotalScrollRange();
        setBackgroundColor(CommonUtils.blendColor(radio,
                ContextCompat.getColor(appBarLayout.getContext(), R.color.colorMain),
                Color.WHITE)
        );
        if (toolbarTitle != null) {
            toolbarTitle.setTextColor(CommonUtils.blendColor(radio,
                    Color.TRANSPARENT, ContextCompat.getColor(appBarLayout.getContext(), R.color.black)));
        }
    }
}
