/*
 * Builds square image tiles from a list of image addresses and lays them out three to a row.
 * setImages clears and recreates the children, onMeasure derives the tile side from the width and
 * the height from the row count, and onLayout places each child by its index using the itemWidth
 * that onMeasure stored, so layout relies on a measure pass having run first.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.util.CommonUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能描述:     三列的 图片布局（最多九张）  动态高度
 */
public class NineImageLayout extends ViewGroup {

    /**
     * Kept for creating the tile views in setImages.
     */
    public Context context;
    /**
     * Gap between tiles, both across and down, in pixels; converted from 12 by AutoSizeUtils.mm2px
     * in the constructor.
     */
    public int spacing;
    /**
     * Side of every square tile, recomputed on each measure and read by onLayout.
     */
    public int itemWidth;
    public OnItemClickListener onItemClickListener;

    public NineImageLayout(Context context) {
        this(context, null);
    }

    public NineImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        spacing = AutoSizeUtils.mm2px(context, 12);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec whatever its mode, and the measured width is always
        // exactly this value.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Two gaps between three columns.
        itemWidth = (width - getPaddingLeft() - getPaddingRight() - spacing * 2) / 3;
        // Each tile is measured as an exact itemWidth square on both axes, so the tile's
        // FrameLayout and its image fill it.
        measureChildren(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY));
        // Rounds the child count up to whole rows: 4 children give (4 + 2) / 3 = 2 rows, 0 give 0.
        // With itemWidth 300, spacing 12 and no padding, 2 rows measure 2 * 300 + 1 * 12 = 612.
        int rows = (getChildCount() + 2) / 3;
        int height = rows == 0 ? 0 : getPaddingTop() + rows * itemWidth + (rows - 1) * spacing + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Column is i % 3 and row is i / 3, so child 4 sits in column 1 of row 1, at left
            // paddingLeft + itemWidth + spacing.
            int left = getPaddingLeft() + (i % 3) * (itemWidth + spacing);
            int top = getPaddingTop() + (i / 3) * (itemWidth + spacing);
            getChildAt(i).layout(left, top, left + itemWidth, top + itemWidth);
        }
    }

    public void setImages(List<String> images) {
        setImages(images, false);
    }

    /**
     * Up to nine images; for a video the first image is its cover, shown alone with a play mark.
     * The listener must be set before.
     */
    public void setImages(List<String> images, boolean video) {
        // Old tiles are removed first so each call replaces the grid rather than adding to it.
        removeAllViews();
        if (images == null || images.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A video shows only its first entry; otherwise entries past the ninth are dropped, so 12
        // entries give 9 tiles.
        int count = video ? 1 : Math.min(images.size(), 9);
        for (int i = 0; i < count; i++) {
            FrameLayout item = new FrameLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            if (video) {
                ImageView play = new ImageView(context);
                play.setImageResource(android.R.drawable.ic_media_play);
                item.addView(play, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            // The listener is checked while the tiles are built, so one set after this call
            // reaches no existing tile.
            if (onItemClickListener != null) {
                // Copies the loop index into a local the lambda can capture; the reported position
                // is the tile's index in the list.
                int position = i;
                item.setOnClickListener(v -> onItemClickListener.onItemClick(position));
            }
            CommonUtils.loadImage(images.get(i), image);
            addView(item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
