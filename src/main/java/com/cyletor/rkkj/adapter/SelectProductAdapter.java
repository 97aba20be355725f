/*
 * Shows a list of chosen products, each with its image, name, price, spec and a quantity stepper,
 * and lets the user change each quantity in place. The adapter registers itself as its own
 * child-click handler, so the del and add buttons wired in convert lead back to onItemChildClick.
 * That method changes the item's number in the shared data list, refreshes or removes the row, and
 * then reports the new count through listener.
 */
package com.cyletor.rkkj.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.custom.AddMinusLayout;

import app.callback.ProgressListener;

public class SelectProductAdapter extends BaseQuickAdapter implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Optional callback, checked for null before each use. It receives product id, spec id and the
     * count after the change, so 0 means the row was just removed.
     */
    public ProgressListener listener;

    public SelectProductAdapter() {
        super(R.layout.select_product_item);
        // Without this registration the del and add clicks registered in convert would reach no
        // handler.
        setOnItemChildClickListener(this);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        ProductInfo productInfo = (ProductInfo) item;

        AddMinusLayout addMinusLayout = holder.getView(R.id.buy_layout);
        // The stepper only displays the count; changes go through onItemChildClick, which updates
        // the bean and rebinds.
        addMinusLayout.setCount(productInfo.getNumber());

        CommonUtils.loadImage(productInfo.getProductImgs().get(0).getImgUrl(), holder.getView(R.id.image), 4);
        holder
                .setText(R.id.name, productInfo.getProductName())
                .setText(R.id.money, String.format("￥ %s", productInfo.getPrice()))
                .setText(R.id.gg, "/" + productInfo.getSpec())
                .addOnClickListener(R.id.del)
                .addOnClickListener(R.id.add);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ProductInfo productInfo = (ProductInfo) getData().get(position);
        switch (view.getId()) {
            case R.id.del:
                // A count of 1 becomes 0, so the item leaves the data list and the row animates
                // out. Any higher count just refreshes the row so the stepper shows the new
                // number.
                productInfo.setNumber(productInfo.getNumber() - 1);
                if (productInfo.getNumber() == 0) {
                    getData().remove(position);
                    notifyItemRemoved(position);
                } else {
                    notifyItemChanged(position);
                }
                if (listener != null) {
                    listener.onProgress(productInfo.getProductId(),productInfo.getSpecId(), productInfo.getNumber());
                }
                break;

            // Adding has no upper bound here; each tap raises the count by one and rebinds the
            // row.
            case R.id.add:
                productInfo.setNumber(productInfo.getNumber() + 1);

                notifyItemChanged(position);
                if (listener != null) {
                    listener.onProgress(productInfo.getProductId(),productInfo.getSpecId(), productInfo.getNumber());
                }
                break;
        }
    }
}
