/*
 * A map view that hides the children at indexes 2 and 5 inside its first child group, when they
 * exist, after every global layout pass. Each constructor registers this listener through init. It
 * stays attached until destroy is called.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.amap.api.maps.TextureMapView;

/**
 * 功能描述:     高德地图视图，布局时隐藏内部的部分子控件
 */

public class GDMapView extends TextureMapView {

    public ViewTreeObserver.OnGlobalLayoutListener listener;
    public Context context;

    public GDMapView(Context context) {
        super(context);
        init(context);
    }

    public GDMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GDMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Assumes the first child is a ViewGroup; getChildAt returns null before any child
                // has been added.
                ViewGroup viewGroup = (ViewGroup) getChildAt(0);
                if (viewGroup != null) {
                    // The count checks avoid indexing past the end. Because this runs on every
                    // layout pass, controls added again later are hidden again.
                    if (viewGroup.getChildCount() >= 3 && viewGroup.getChildAt(2) != null) {
                        viewGroup.getChildAt(2).setVisibility(View.GONE);
                    }
                    if (viewGroup.getChildCount() >= 6 && viewGroup.getChildAt(5) != null) {
                        viewGroup.getChildAt(5).setVisibility(View.GONE);
                    }
                }
            }
        };

        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Only detaches the layout listener; after this call the inner children are no longer hidden
     * on later layouts.
     */
    public void destroy() {
        if (listener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

}
