/*
 * Shows the customers inside a category, each with a rounded avatar, display name and range. The
 * delete and content areas are child clicks, so the host decides what removing or opening a
 * customer does.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.R;

/**
 * 农民用户适配器
 */
public class FarmersCateUserAdapter extends BaseQuickAdapter<CustomerInfo, BaseViewHolder> {


    public FarmersCateUserAdapter() {
        super(R.layout.add_user_cate_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CustomerInfo item) {
        CommonUtils.loadRoundImage(item.getAvatarImg(), helper.getView(R.id.pic),8);
        helper.setText(R.id.name, item.getVisibleName())
                .setText(R.id.range,item.getRange())
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.content);
    }
}
