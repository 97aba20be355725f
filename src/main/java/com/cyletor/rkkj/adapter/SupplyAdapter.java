/*
 * Binds one supply listing row: the first of its images plus its title and content text.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.SupplyDetail;

public class SupplyAdapter extends BaseQuickAdapter {
    public SupplyAdapter() {
        super(R.layout.supply_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        SupplyDetail detail = (SupplyDetail) item;
        // Only the first image is used as the row's picture.
        CommonUtils.loadImage(detail.getImages().get(0), holder.getView(R.id.image), 8);
        holder
                .setText(R.id.slogan, detail.getTitle())
                .setText(R.id.dt, detail.getContent());
    }
}
