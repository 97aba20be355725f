/*
 * Binds the product rows of a combo. Each row gets the first product image or a cleared image
 * view, the name, the active ingredient, a category tag tinted by sort id, and a price with an
 * optional "/spec" suffix.
 */
package com.cyletor.rkkj.adapter;

import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ProductInfo;

public class PackProductAdapter extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {
    public PackProductAdapter() {
        super(R.layout.item_pack_product);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ProductInfo productInfo) {
        // With no images the ImageView is cleared, so a recycled row does not keep the previous
        // product's picture.
        ImageView imageView = baseViewHolder.getView(R.id.image);
        if (productInfo.getProductImgs() != null && !productInfo.getProductImgs().isEmpty()) {
            CommonUtils.loadImage(productInfo.getProductImgs().get(0).getImgUrl(), imageView);
        } else {
            imageView.setImageDrawable(null);
        }
        baseViewHolder.setText(R.id.tv_name, productInfo.getProductName())
                .setText(R.id.tv_ingredient, "主要成分：" + productInfo.getActiveIngredient());

        TextView tvType = baseViewHolder.getView(R.id.tv_sort);
        // The sort id is mapped to a colour resource, then resolved to a colour value. The SRC
        // colour filter paints that colour in place of the background drawable's own colour.
        tvType.getBackground().setColorFilter(CommonUtils.resolveColor(CommonUtils.getSortColor(productInfo.getSortId())), PorterDuff.Mode.SRC);
        tvType.setText(productInfo.getSortName());

        // A null or empty spec shows only the price, such as "¥12.5". Otherwise the spec is added
        // after a slash, such as "¥12.5/500ml".
        if(productInfo.getSpec()==null||productInfo.getSpec().isEmpty()) {
            baseViewHolder.setText(R.id.money, "¥" + productInfo.getPrice());
        }else {
            baseViewHolder.setText(R.id.money, "¥" + productInfo.getPrice() + "/" + productInfo.getSpec());
        }
    }
}
