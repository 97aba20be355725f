/*
 * Lays out images in one row of four equal squares. setImages replaces the children with one
 * ImageView per URL, loaded with rounded corners and optionally wired to the click listener. For a
 * null or empty list it hides the whole view instead. onMeasure splits the width, minus three
 * gaps, into four square cells and stores their size. onLayout then places the first four children
 * by index, left to right, using that stored size.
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
 * 功能描述:     四个图片水平
 */
public class FourImageHorizontalLayout extends ViewGroup {

    public static final int MAX_CHILDREN_COUNT = 4;
    public Context context;
    public int horizontalSpacing;
    public int verticalSpacing = 0;
    public int itemWidth;
    public int itemHeight;
    /**
     * Must be set before setImages, because listeners are attached only while the image views are
     * created.
     */
    public OnItemClickListener onItemClickListener;


    public FourImageHorizontalLayout(Context context) {
        this(context, null);
        init(context);
    }

    public FourImageHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        horizontalSpacing = AutoSizeUtils.mm2px(context, 15);
    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        for (int k = 0, count = getChildCount(); k < count && k < MAX_CHILDREN_COUNT; k++) {
            View itemView = getChildAt(k);
            if (itemView.getVisibility() == GONE) {
                continue;
            }
            // A hidden child keeps its slot because the column comes from the index k, so the next
            // child does not move left.
            int ro = k % MAX_CHILDREN_COUNT;
            // Example: with no padding, itemWidth 100 and a 30 px gap, the child at index 2 starts
            // at 2*100 + 2*30 = 260.
            int tempL = getPaddingLeft() + ro * itemWidth + horizontalSpacing * ro;
            int tempT = getPaddingTop();
            itemView.layout(tempL, tempT, tempL + itemWidth, tempT + itemHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cw = MeasureSpec.getSize(widthMeasureSpec);
        // Four cells leave three gaps between them. Example: width 460, no padding and a 20 px gap
        // give 400, so each cell is 100.
        int width = cw - getPaddingLeft() - getPaddingRight() - horizontalSpacing * 3;
        itemWidth = width / MAX_CHILDREN_COUNT;
        itemHeight = itemWidth;
        measureChildren(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
        // The height is fixed at one cell and ignores the incoming height spec; vertical padding
        // is not added.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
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
                    // Copies the loop index so the lambda captures an effectively final value for
                    // this image.
                    int position = i;
                    image.setOnClickListener(v -> {
                        // The handler receives the tapped index together with the same list that
                        // was passed to setImages.
                        onItemClickListener.onItemClick2(position, images);
                    });
                }
                CommonUtils.loadRoundImage(images.get(i), image, 8);
                addView(image);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick2(int position, List<String> list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
