/*
 * Shows each CropBean in R.layout.item_my_crop as its name and icon loaded from a URL, with the
 * edit view hidden.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.CropBean;

public class MyCropAdapter extends BaseQuickAdapter<CropBean, BaseViewHolder> {
    public MyCropAdapter() {
        super(R.layout.item_my_crop);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CropBean cropBean) {
        baseViewHolder.setText(R.id.tv_name, cropBean.getName())
        .setGone(R.id.tv_edit,false);
        ImageView ivIcon = baseViewHolder.getView(R.id.icon);
        CommonUtils.loadImage(cropBean.getIcon(), ivIcon);
    }
}
