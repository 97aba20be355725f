/*
 * Shows images as a grid of squares, five per row, with a height that follows the number of
 * children unless the parent fixes it. setImages rebuilds one ImageView per URL, optionally wired
 * to the click listener, or hides the view for a null or empty list. onMeasure divides the width,
 * minus four gaps, into five cells. onLayout places the visible children using a running position
 * counter, so hidden children take no cell.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.CommonUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能描述:     五列的 图片布局  动态高度
 */
public class ImageFiveLayout extends ViewGroup {

    public Context context;
    public int horizontalSpacing;
    public int verticalSpacing;
    public int itemWidth;
    public int itemHeight;
    public OnItemClickListener onItemClickListener;
    public int singleWidth, singleHeight;

    public ImageFiveLayout(Context context) {
        this(context, null);
        init(context);
    }

    public ImageFiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        // Both gaps are 18 millimetre units, converted to pixels once at construction.
        verticalSpacing = AutoSizeUtils.mm2px(context, 18);
        horizontalSpacing = AutoSizeUtils.mm2px(context, 18);
    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        int position = 0;
        for (int k = 0, count = getChildCount(); k < count; k++) {
            View itemView = getChildAt(k);
            if (itemView.getVisibility() == GONE) {
                continue;
            }
            // Example: position 7 gives row 1, column 2; with itemWidth 60 and a 20 px gap, the
            // child lands at left 160, top 80.
            int ro = position / 5;
            int co = position % 5;
            int tempL = getPaddingLeft() + co * itemWidth + horizontalSpacing * co;
            int tempT = getPaddingTop() + ro * itemHeight + verticalSpacing * ro;
            itemView.layout(tempL, tempT, tempL + itemWidth, tempT + itemHeight);
            // The counter only advances for visible children, unlike the loop index k.
            position++;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeM = MeasureSpec.getMode(heightMeasureSpec);
        int cw = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 400, no padding and a 20 px gap give 400 - 80 = 320, so each cell is 64.
        int width = cw - getPaddingLeft() - getPaddingRight() - horizontalSpacing * 4;
        itemWidth = width / 5;
        itemHeight = itemWidth;
        measureChildren(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
        // When the parent fixes the height, the computed row height is skipped.
        if (modeM == MeasureSpec.EXACTLY) {
            //当父容器精确确定childView的测量规则时，子View的高度
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The row count comes from getChildCount, which includes hidden children.
            int tempH = 0;
            if (getChildCount() == 0) {
                tempH = 0;
            } else {
                // 1 to 5 children give one row, 6 to 10 two rows and 11 to 15 three rows; above
                // 15, tempH stays 0.
                if (getChildCount() <= 5) {
                    tempH = getPaddingTop() + itemHeight + getPaddingBottom();
                } else if (getChildCount() > 10) {
                    if (getChildCount() <= 15) {
                        tempH = getPaddingTop() + itemHeight * 3 + verticalSpacing * 2 + getPaddingBottom();
                    }
                } else {
                    //count>5,<=10的情况
                    tempH = getPaddingTop() + itemHeight * 2 + verticalSpacing + getPaddingBottom();
                }
            }
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tempH, MeasureSpec.EXACTLY));
        }
    }


    public void setImages(List<String> images) {
        if (images == null || images.size() == 0) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            removeAllViews();
            for (int i = 0; i < images.size(); i++) {
                ImageView image = new ImageView(context);
                if (onItemClickListener != null) {
                    // Copies the loop index so the click lambda captures an effectively final
                    // value.
                    int posotion = i;
                    image.setOnClickListener(v->{
                        onItemClickListener.onItemClick(posotion);
                    });
                }
                // Loaded without rounded corners, unlike the four-image layouts.
                CommonUtils.loadImage(images.get(i),image);
                addView(image);
            }
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
