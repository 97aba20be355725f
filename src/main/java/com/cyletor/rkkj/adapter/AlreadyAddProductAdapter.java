/*
 * Lists ProductInfo items already added, showing each one's first image, its name, and its spec
 * with quantity.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.R;

public class AlreadyAddProductAdapter extends BaseQuickAdapter {
    public AlreadyAddProductAdapter() {
        super(R.layout.layout_add_already_product);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        ProductInfo item = (ProductInfo) o;
        CommonUtils.loadRoundedImage(item.getProductImgs().get(0).getImgUrl(), helper.getView(R.id.image), 4);
        // Joins spec and number with an asterisk, so spec 500g with number 2 shows "500g*2".
        helper.setText(R.id.name, item.getProductName())
                .setText(R.id.desc, item.getSpec() + "*" + item.getNumber());

    }
}
