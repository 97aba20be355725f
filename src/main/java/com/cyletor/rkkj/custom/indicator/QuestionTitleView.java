/*
 * Serves as a pager title for the question bank detail screen: it inflates a single padded
 * TextView and recolours both its text and its background only when a tab becomes selected or
 * deselected. All four colours come from setters called by whoever builds the title, and swipe
 * progress is ignored.
 */
package com.cyletor.rkkj.custom.indicator;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyletor.rkkj.R;

import app.context.AppSettings;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能：题库详情-索引器
 */
public class QuestionTitleView extends FrameLayout implements IPagerTitleView {

    public TextView title;
    /**
     * All four colours default to 0 until their setters are called, so the setters must run before
     * the navigator first calls onSelected or onDeselected.
     */
    public int mNormalColor , mSelectedColor , mNormalColorText , mSelectedColorText;

    /**
     * Converted from the AutoSize mm unit with the application context. As field initialisers,
     * they are set before init reads them in the constructor.
     */
    public int padding4 = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 4);
    public int padding24 = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 24);
    public QuestionTitleView(Context context) {
        super(context);
        init(context);
    }

    public QuestionTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuestionTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_question_title, this, true);
        title = (TextView) findViewById(R.id.title);
        title.setPadding(padding24, padding4,
                padding24, padding4);
    }

    @Override
    public void onSelected(int i, int i1) {
        title.setTextColor(mSelectedColorText);
        // SRC mode draws the filter colour in place of the background drawable's own colour, so
        // the selected tab shows mSelectedColor outright.
        title.getBackground().setColorFilter(mSelectedColor, PorterDuff.Mode.SRC);
    }

    @Override
    public void onDeselected(int i, int i1) {
        title.setTextColor(mNormalColorText);
        title.getBackground().setColorFilter(mNormalColor, PorterDuff.Mode.SRC);
    }

    /**
     * Left empty, so no colour or size blending happens mid-swipe and the change happens all at
     * once on selection.
     */
    @Override
    public void onLeave(int i, int i1, float v, boolean b) {
    }

    @Override
    public void onEnter(int i, int i1, float v, boolean b) {
    }

    public void setTitle(String name) {
        title.setText(name);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.mSelectedColor = selectedColor;
    }

    public void setNormalColorText(int normalColorText) {
        mNormalColorText = normalColorText;
    }

    public void setSelectedColorText(int selectedColorText) {
        mSelectedColorText = selectedColorText;
    }
}
