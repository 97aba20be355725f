/*
 * Serves as a pager title for a MagicIndicator navigator, inflating a layout with a title text, a
 * badge and a "choice" view whose width is set to a fifth of the screen. Full selection and
 * deselection switch the title's text colour between two fixed colours. While a swipe is in
 * progress, onLeave and onEnter blend the same two colours but tint the title's background
 * drawable rather than its text. setTitle and setBadge fill in the content once the navigator has
 * built the view.
 */
package com.cyletor.rkkj.custom.indicator;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.cyletor.rkkj.custom.BadgeView;
import com.cyletor.rkkj.R;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Desc : 首页标题索引器
 */
public class HomeTitleView extends FrameLayout implements IPagerTitleView {
    public BadgeView badgeView;
    public TextView title;
    /**
     * Field initialisers run before any constructor body, so both colours are resolved through
     * CommonUtils as soon as the view is created, before init runs.
     */
    public int white = CommonUtils.getColorValueSecond(R.color.title_white);
    public int black = CommonUtils.getColorValueSecond(R.color.text_333);

    public HomeTitleView(Context context) {
        super(context);
        init(context);
    }

    public HomeTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_home_title, this, true);
        title = findViewById(R.id.title);
        badgeView = findViewById(R.id.message);
        View choice = findViewById(R.id.choice);
        // Integer division of the screen width, e.g. 1080 px gives 216 px and 1081 px also gives
        // 216 px.
        int width = CommonUtils.getScreenWidth()/5;
        // These new params replace whatever the layout file gave the choice view, leaving its
        // height as wrap_content and its width fixed to the computed value.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.width = width;
        choice.setLayoutParams(layoutParams);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        title.setTextColor(white);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        title.setTextColor(black);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Blends from the black value at leavePercent 0 to the white value at 1, e.g. 0.5 gives
        // the halfway ARGB mix.
        int unSelectedColor = ArgbEvaluatorHolder.eval(leavePercent, black, white);
        // SRC_ATOP keeps the background drawable's own alpha and paints the blended colour only
        // where the drawable is opaque.
        title.getBackground().setColorFilter(unSelectedColor, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Blends from white at enterPercent 0 to black at 1, the reverse order of onLeave.
        int selectedColor = ArgbEvaluatorHolder.eval(enterPercent, white, black);
        title.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setBadge(int message) {
        badgeView.setBadgeCount(message);
    }
}
