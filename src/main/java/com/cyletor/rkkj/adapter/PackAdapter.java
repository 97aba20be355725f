/*
 * Shows each product combo in R.layout.item_pack with a thumbnail grid built from its products,
 * plus the combo name, description and price.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ProductComboInfo;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.custom.FourImageLayout;

import java.util.ArrayList;

public class PackAdapter extends BaseQuickAdapter<ProductComboInfo, BaseViewHolder> {
    public PackAdapter() {
        super(R.layout.item_pack);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ProductComboInfo productComboInfo) {
        ArrayList<String> images = new ArrayList<>();
        FourImageLayout imageLayout = baseViewHolder.getView(R.id.item_image);
        // Collects the first image URL of each product that has at least one image. Products
        // without images add nothing, so the grid can hold fewer pictures than the combo has
        // products.
        for (ProductInfo productInfo : productComboInfo.getProductInfos()) {
            if (productInfo.getProductImgs() != null && !productInfo.getProductImgs().isEmpty()) {
                images.add(productInfo.getProductImgs().get(0).getImgUrl());
            }
        }
        imageLayout.setImages(images);
        // getComboPrice() must be non-null because toString() is called on it; the price is shown
        // exactly as that string.
        baseViewHolder.setText(R.id.tv_name, productComboInfo.getComboName())
                .setText(R.id.tv_desc, productComboInfo.getComboDesc())
                .setText(R.id.money, productComboInfo.getComboPrice().toString());
    }
}
