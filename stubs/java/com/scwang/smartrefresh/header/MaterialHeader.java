/*
 * Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh.header.MaterialHeader,
 * artifact SmartRefreshHeader), which no registry serves. Only the members this app calls. The Material
 * spinner itself is drawn by SwipeRefreshLayout, on which the SmartRefreshLayout stand-in is built;
 * the content stays scrollable while refreshing there, which is what the app asks for.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {

    protected boolean mScrollableWhenRefreshing = true;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The flag is only stored and never read, so passing false changes nothing in this stub.
     */
    public MaterialHeader setScrollableWhenRefreshing(boolean scrollable) {
        mScrollableWhenRefreshing = scrollable;
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
