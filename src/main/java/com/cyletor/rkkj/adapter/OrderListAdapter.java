/*
 * Binds order rows with the buyer's avatar and nickname, product thumbnails, a "name X amount"
 * line with the name tinted, the order time, an unread dot, and either a process button or a
 * status message. An order may carry a combo, a single product, or both. The product branch runs
 * second, so its text and images win when both are present.
 */
package com.cyletor.rkkj.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.Order;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.custom.FourImageLayout;

import java.util.ArrayList;

public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    public OrderListAdapter() {
        super(R.layout.item_order_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Order item) {
        CommonUtils.loadAvatar(item.getBuyUserBaseInfo().getAvatarImg(), helper.getView(R.id.iv_photo));
        FourImageLayout imageView = helper.getView(R.id.image);
        // When there is neither a combo nor a product, content stays " X ". The span below then
        // finds " X " at index 0 and tints nothing.
        String content = " X ";
        if (item.getProductComboInfo() != null) {
            content = String.format("%s X %s", item.getProductComboInfo().getComboName(), item.getAmount());
            // A deleted combo shows the expire_product placeholder instead of product pictures.
            if (item.getProductComboInfo().isDeleted()) {
                imageView.setImage(R.mipmap.expire_product);
            } else {
                ArrayList<String> images = new ArrayList<>();
                // Takes the first image of each product that has at least one image. Products
                // without images are skipped, so 3 products where one has no image give 2
                // thumbnails.
                for (ProductInfo productInfo : item.getProductComboInfo().getProductInfos()) {
                    if (productInfo.getProductImgs() != null && !productInfo.getProductImgs().isEmpty()) {
                        images.add(productInfo.getProductImgs().get(0).getImgUrl());
                    }
                }
                imageView.setImages(images);
            }
        }
        if (item.getProductInfo() != null) {
            content = String.format("%s X %s", item.getProductInfo().getProductName(), item.getAmount());
            if (item.getProductInfo().isDeleted()) {
                imageView.setImage(R.mipmap.expire_product);
            } else {
                ArrayList<String> images = new ArrayList<>();
                // Unlike the combo branch, a single product always adds exactly one entry, which
                // is an empty string when it has no images.
                String imageUrl = "";
                if (item.getProductInfo().getProductImgs() != null && !item.getProductInfo().getProductImgs().isEmpty()) {
                    imageUrl = item.getProductInfo().getProductImgs().get(0).getImgUrl();
                }
                images.add(imageUrl);
                imageView.setImages(images);
            }
        }
        TextView tvContent = helper.getView(R.id.tv_content);
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(CommonUtils.getColor(R.color.textColor_hint));
        // Tints from 0 to the first " X ". For example, "Seed X 3" tints "Seed" (0 to 4). A name
        // that itself contains " X " is tinted only up to that earlier occurrence.
        spannableString.setSpan(colorSpan, 0, content.indexOf(" X "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);

        helper.setText(R.id.time, item.getOrderTime())
                .setText(R.id.tv_nickname, String.format("%S 想买", item.getBuyUserBaseInfo().getNikeName()))
                .setGone(R.id.iv_dot, item.getReadState() == 0)
                .addOnClickListener(R.id.tv_process_btn);
        TextView tvProcessBtn = helper.getView(R.id.tv_process_btn);
        TextView tvMessage = helper.getView(R.id.tv_message);
        // State 0 shows the process button. State 1 shows the confirm time. Any other value is
        // treated as cancelled and shows the cancel time.
        if (item.getOrderState() == 0) {
            tvProcessBtn.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.GONE);
        } else if (item.getOrderState() == 1) {
            tvProcessBtn.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(String.format("%s 处理完成", item.getConfirmTime()));
        } else {
            tvProcessBtn.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(String.format("%s 农户已取消订单", item.getCancelTime()));
        }
    }
}
