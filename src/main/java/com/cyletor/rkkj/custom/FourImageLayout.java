/*
 * Arranges images as squares in a two-column grid, or as a single full-width square when there is
 * exactly one child. setImages fills the grid from URLs with rounded corners. setImage shows one
 * drawable resource through Glide, with a centre crop and rounded corners. Both methods hide the
 * view when given nothing. onMeasure sizes the cells from the width and the current child count,
 * and onLayout puts each visible child at row k / 2, column k % 2.
 */
package com.cyletor.rkkj.custom;

import com.cyletor.rkkj.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.CommonUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import app.context.AppSettings;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能描述:     四个图片
 */
public class FourImageLayout extends ViewGroup {

    public static final int MAX_CHILDREN_COUNT = 4;
    public Context context;
    public int horizontalSpacing;
    public int verticalSpacing;
    public int itemWidth;
    public int itemHeight;


    public FourImageLayout(Context context) {
        this(context, null);
        init(context);
    }

    public FourImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    private void init(Context context) {
        this.context = context;
        // Both gaps are 10 millimetre units, converted to pixels once at construction.
        verticalSpacing = AutoSizeUtils.mm2px(context, 10);
        horizontalSpacing = AutoSizeUtils.mm2px(context, 10);
    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        for (int k = 0, count = getChildCount(); k < count; k++) {
            View itemView = getChildAt(k);
            if (itemView.getVisibility() == GONE) {
                continue;
            }
            // Example: k = 3 gives row 1, column 1; with itemWidth 100, a 20 px gap and no
            // padding, the child lands at left 120, top 120.
            int ro = k / 2;
            int co = k % 2;
            int tempL = getPaddingLeft() + co * itemWidth + horizontalSpacing * co;
            int tempT = getPaddingTop() + ro * itemHeight + verticalSpacing * ro;
            itemView.layout(tempL, tempT, tempL + itemWidth, tempT + itemHeight);
            // The loop stops after positioning the child at index MAX_CHILDREN_COUNT, so children
            // beyond it are not laid out.
            if (k == MAX_CHILDREN_COUNT) {
                break;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cw = MeasureSpec.getSize(widthMeasureSpec);
        int width = cw - getPaddingLeft() - getPaddingRight();
        // The single-child case depends on the child count at measure time, so setImages and
        // setImage must add their views before the next measure pass.
        if (getChildCount() == 1) {
            itemWidth = width;
            itemHeight = width;
        } else {
            // Example: width 400 with a 20 px gap gives (400 - 20) / 2 = 190 per cell.
            itemWidth = (width - horizontalSpacing) / 2;
            itemHeight = itemWidth;
        }
        measureChildren(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
        // The incoming specs are passed straight through, so the height is not derived from the
        // number of rows.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public void setImage(int image) {
        // A resource id of 0 is treated as no image and hides the view.
        if (image == 0) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            removeAllViews();
            ImageView imageview = new ImageView(context);
            // Centre-crop runs before rounding, so the 8-unit corners are cut into the cropped
            // bitmap rather than the original.
            MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(),
                    new RoundedCornersTransformation(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 8), 0));
            ((RequestBuilder) com.bumptech.glide.Glide.with(imageview.getContext()).load(image).placeholder(R.mipmap.image_placeholder)).
                    apply(RequestOptions.bitmapTransform(transformation)).into(imageview);
            addView(imageview);
        }
    }

    /**
     * Unlike the horizontal variant, this method attaches no click handling.
     */
    public void setImages(List<String> images) {
        if (images == null || images.size() == 0) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            removeAllViews();
            for (int i = 0; i < images.size(); i++) {
                ImageView image = new ImageView(context);
                CommonUtils.loadRoundImage(images.get(i), image, 8);
                addView(image);
            }
        }
    }
}
