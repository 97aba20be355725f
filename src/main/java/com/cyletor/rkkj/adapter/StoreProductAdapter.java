/*
 * Binds one product search result row: image, active ingredient, a price or price range worked out
 * from the product's specs, a spec suffix when there is exactly one spec, and the product name
 * with a trailing icon for platform items.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.bean.SpecPriceBO;

import app.common.TextHelper;

public class StoreProductAdapter extends BaseQuickAdapter {
    public StoreProductAdapter() {
        super(R.layout.search_result_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        ProductInfo productInfo = (ProductInfo) item;
        String price;
        // With two or more specs a price range is shown. For example, prices 10, 12 and 10 give "￥
        // 10 - 12", and specs that all cost 10 give "￥ 10 - 10". The get() calls are reached only
        // when the list is non-empty.
        if (productInfo.getProductSpecs().size() > 1) {
            // lowest and highest distinct spec price
            price = String.format("￥ %s - %s", productInfo.getProductSpecs().stream()
                            .map(SpecPriceBO::getPrice).distinct()
                            .min((decimal, decimal2) -> decimal.compareTo(decimal2)).get()
                    , productInfo.getProductSpecs().stream()
                            .map(SpecPriceBO::getPrice).distinct()
                            .max((decimal, decimal2) -> decimal.compareTo(decimal2)).get());
        } else {
            // One spec shows its single price. No specs leave the price text empty.
            price = productInfo.getProductSpecs().size() > 0 ? String.format("￥ %s", productInfo.getProductSpecs().get(0).getPrice()) : "";
        }

        ImageView imageView = holder.getView(R.id.image);
        CommonUtils.loadImage(productInfo.getProductImgs().get(0).getImgUrl(), imageView, 4);
        holder
                .setText(R.id.dt, productInfo.getActiveIngredient())
                .setText(R.id.money, price)
                .setText(R.id.gg, productInfo.getProductSpecs().size() == 1 ?
                        "/" + productInfo.getProductSpecs().get(0).getSpec() : "");


        TextView textView = holder.getView(R.id.name);
        String string = productInfo.getProductName();
        // A platform flag of 1 adds the store icon after the name. Any other value passes 0 to
        // TextHelper.withTrailingIcon.
        textView.setText(TextHelper.withTrailingIcon(string, productInfo.getPlatFlag() == 1 ? R.drawable.store_icon : 0));
    }
}
