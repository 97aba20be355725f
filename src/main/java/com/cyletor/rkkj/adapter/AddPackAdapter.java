/*
 * Shows ProductInfo items in add_pack_product_item rows with a price, a quantity counter and add
 * and minus buttons, and handles those clicks itself. convert derives the price text and the count
 * from the product's specs. onItemChildClick changes a quantity, then redraws the row and signals
 * changeListener. Products with more than one spec are edited through a SpecSelectPopup;
 * single-spec products have their own number changed directly.
 */
package com.cyletor.rkkj.adapter;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.bean.SpecPriceBO;
import com.cyletor.rkkj.custom.AddMinusLayout;
import com.cyletor.rkkj.R;

import app.callback.ProgressListener;
import app.ui.popup.SpecSelectPopup;
import app.util.StringUtils;

import java.util.concurrent.atomic.AtomicInteger;

import razerdp.basepopup.BasePopupWindow;

public class AddPackAdapter extends BaseQuickAdapter
        implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Called with all zeros after each quantity change; the arguments carry no data and only
     * signal that something changed.
     */
    public ProgressListener changeListener;

    public AddPackAdapter() {
        super(R.layout.add_pack_product_item);
        // The adapter listens to its own child clicks, which arrive only from views registered
        // with addOnClickListener in convert, here add and minus.
        setOnItemChildClickListener(this);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        ProductInfo item = (ProductInfo) o;
        String price;
        AddMinusLayout l = helper.getView(R.id.addMinus);
        // With several specs, the price shows the lowest and highest distinct spec prices, and the
        // counter shows the sum of the spec numbers. For example, specs priced 30 and 50 with
        // numbers 1 and 2 show "￥ 30 - 50" and a count of 3.
        if (item.getProductSpecs().size() > 1) {
            // Price range from the lowest to the highest spec price
            price = String.format("￥ %s - %s",
                    item.getProductSpecs().stream()
                            .map(SpecPriceBO::getPrice).distinct().min((o1, o2) -> Integer.compare(o1.intValue(), o2.intValue())).get(),
                    item.getProductSpecs().stream()
                            .map(SpecPriceBO::getPrice).distinct().max((o1, o2) -> Integer.compare(o1.intValue(), o2.intValue())).get());
            AtomicInteger count = new AtomicInteger();
            item.getProductSpecs().stream()
                    .forEach(spec -> count.addAndGet(spec.getNumber()));
            l.setCount(count.get());
        } else {
            // A single spec uses that spec's price but the product-level number, not the spec's
            // own number.
            price = String.format("￥ %s", item.getProductSpecs().get(0).getPrice());
            l.setCount(item.getNumber());
        }
        CommonUtils.loadRoundedImage(item.getProductImgs().get(0).getImgUrl(), helper.getView(R.id.image), 4);
        helper.setText(R.id.name, item.getProductName())
                .setText(R.id.desc, item.getActiveIngredient())
                .setText(R.id.price, price)
                .setText(R.id.specs, item.getProductSpecs().size() == 1 ? StringUtils.newBuilder("/").append(item.getProductSpecs().get(0).getSpec()).toString() : "")
                .addOnClickListener(R.id.minus)
                .addOnClickListener(R.id.add);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ProductInfo item = (ProductInfo) getData().get(position);
        boolean hasSpecs = item.getProductSpecs().size() > 1;
        int id = view.getId();
        if (id == R.id.add) {
            // Multi-spec products open the popup instead of counting here; the row is redrawn and
            // the listener signalled only from the popup's callback.
            if (hasSpecs) {
                BasePopupWindow dialog = new SpecSelectPopup(view.getContext(), item, (p, s, t) -> {
                    notifyItemChanged(position);
                    if (changeListener != null) {
                        changeListener.onProgress(0, 0, 0);
                    }
                });
                dialog.setPopupGravity(Gravity.BOTTOM);
                dialog.setOutSideDismiss(true);
                dialog.showPopupWindow();
            } else {
                // For a single spec the count lives on the product itself, and convert reads it
                // back when notifyItemChanged rebinds the row.
                item.setNumber(item.getNumber() + 1);
                notifyItemChanged(position);
                if (changeListener != null) {
                    changeListener.onProgress(0, 0, 0);
                }
            }
        } else if (id == R.id.minus) {
            if (hasSpecs) {
                BasePopupWindow dialog = new SpecSelectPopup(view.getContext(), item, (p, s, t) -> {
                    notifyItemChanged(position);
                    if (changeListener != null) {
                        changeListener.onProgress(0, 0, 0);
                    }
                });
                dialog.setPopupGravity(Gravity.BOTTOM);
                dialog.setOutSideDismiss(true);
                dialog.showPopupWindow();
            } else {
                item.setNumber(item.getNumber() - 1);
                notifyItemChanged(position);
                if (changeListener != null) {
                    changeListener.onProgress(0, 0, 0);
                }
            }
        }
    }
}
