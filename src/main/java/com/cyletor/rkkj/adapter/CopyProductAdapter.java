/*
 * Shows products that can be copied into the user's own catalogue, with a price or price range and
 * an add button whose look follows the item's state. The price text and the spec suffix both
 * depend on how many specs the product has. The add button is a child click, so the host changes
 * the item's flags and the row is redrawn through this method.
 */
package com.cyletor.rkkj.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.product_map;
import com.cyletor.rkkj.R;


import java.math.BigDecimal;

public class CopyProductAdapter extends BaseQuickAdapter<product_map, BaseViewHolder> {


    public CopyProductAdapter() {
        super(R.layout.copy_product_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, product_map item) {
        String price;
        // With several specs the row shows the lowest and highest price, for example "￥ 8 - 12.5"
        // when the specs cost 8, 12.5 and 12.5.
        if (item.getProductSpecs().size() > 1){
            // The comparison uses compareTo(), so fractional parts are taken into account when
            // ordering.
            BigDecimal minPrice = item.getProductSpecs().stream().map(product_map.ProductSpecsBean::getPrice).distinct().min((decimal, decimal1) -> decimal.compareTo(decimal1)).get();
            // distinct() only removes repeated prices; it does not change which value is the
            // minimum or maximum.
            BigDecimal maxPrice = item.getProductSpecs().stream().map(product_map.ProductSpecsBean::getPrice).distinct().max((decimal, decimal1) -> decimal.compareTo(decimal1)).get();

            price = String.format("￥ %s - %s",minPrice,maxPrice);
        }else {
            // With a single spec, the row shows that spec's price, and the spec label below gets a
            // "/spec" suffix.
            price = String.format("￥ %s",item.getProductSpecs().get(0).getPrice());
        }
        // The first product image is the thumbnail, with a corner radius of 4.
        CommonUtils.loadRoundImage(item.getProductImgs().get(0).getImgUrl(), helper.getView(R.id.image),4);
        helper.setText(R.id.name, item.getProductName())
                .addOnClickListener(R.id.add)
                .setText(R.id.intro, item.getActiveIngredient())
                .setText(R.id.price, price)
                .setText(R.id.spec_text, item.getProductSpecs().size()==1?"/" + item.getProductSpecs().get(0).getSpec():"");
        TextView add = helper.getView(R.id.add);
        // The already-in-library state is checked before selection, so a product that is both
        // added and selected shows 已在库. Both of these states use the same grey, disabled style.
        if (item.isIsAdded()){
            add.setText("已在库");
            add.setBackgroundResource(R.drawable.f5f5f5_32);
            add.setTextColor(CommonUtils.resolveColor(R.color.text_disabled));
        }else if (item.isSelect()){
            add.setText("已添加");
            add.setBackgroundResource(R.drawable.f5f5f5_32);
            add.setTextColor(CommonUtils.resolveColor(R.color.text_disabled));
        }else {
            add.setText("添加");
            add.setBackgroundResource(R.drawable.button_10239e_32);
            add.setTextColor(CommonUtils.resolveColor(R.color.white_text));
        }

    }
}
