/*
 * Shows a grid or list of store images where each item is just an image URL string, loaded into
 * the row's image view.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;

public class StoreImgAdapter extends BaseQuickAdapter {
    public StoreImgAdapter() {
        super(R.layout.store_item_adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        String url = (String) item;
        ImageView imageView = holder.getView(R.id.img);
        CommonUtils.loadImage(url, imageView, 8);
    }
}
