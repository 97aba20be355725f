/*
 * A toolbar variant that starts with a white back icon. While the enclosing AppBarLayout
 * collapses, it blends its background, its title color and its navigation icon tint by the
 * collapsed fraction. Each offset callback first checks isChange. setBlack swaps in the dark icon
 * and clears that flag, after which offset changes leave the colors as they were.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.google.android.material.appbar.AppBarLayout;

public class AlphaToolBarWhite extends Toolbar implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Read at the start of each offset callback; setBlack clears it, and it is public, so callers
     * can set it directly.
     */
    public boolean isChange = true;
    public TextView toolbarTitle ;
    public TextView toolbarRight;
    public AlphaToolBarWhite(Context context) {
        super(context);
        init(context);
    }

    public AlphaToolBarWhite(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlphaToolBarWhite(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setNavigationIcon(R.drawable.iconfont_back_white);
        setContentInsetStartWithNavigation(0);
    }

    @Override
    public void onAttachedToWindow() {
        // Registers with the grandparent only when that is an AppBarLayout, then looks up the
        // title, which may be null.
        super.onAttachedToWindow();
        //获取父布局实现监听
        if (getParent().getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent().getParent()).addOnOffsetChangedListener(this);
        }
        toolbarTitle = findViewById(R.id.toolbarTitle);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (!isChange) {
            return;
        }
        // The same 0-to-1 collapsed fraction as the plain toolbar: offset -100 with range 400
        // gives 0.25.
        float radio = (float) -i / appBarLayout.getTotalScrollRange();
        setBackgroundColor(CommonUtils.blendColor(radio,
                ContextCompat.getColor(appBarLayout.getContext(), R.color.colorMain),
                Color.WHITE)
        );
        if (toolbarTitle != null) {
            toolbarTitle.setTextColor(CommonUtils.blendColor(radio,
                    Color.TRANSPARENT, ContextCompat.getColor(appBarLayout.getContext(), R.color.black)));
        }
        // The back icon's tint is blended between white and black by the same ratio; SRC_ATOP
        // keeps the icon's shape and replaces only its color.
        int color = CommonUtils.blendColor(radio,
                Color.WHITE, ContextCompat.getColor(appBarLayout.getContext(), R.color.black));
        getNavigationIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * After this call, scrolling no longer retints the icon, background or title, so they stay at
     * their last values.
     */
    public void setBlack() {
        setNavigationIcon(R.drawable.iconfont_back);
        isChange = false;
    }
}
