/*
 * Lists retailer notice messages, with text, time, a recipient-count line and the message images
 * in a NineImageLayout. Image taps are forwarded to the ItemsListener given at construction,
 * together with the full image list and the tapped index.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.RetailerNoticeMsgResp;
import com.cyletor.rkkj.custom.NineImageLayout;

import app.callback.ItemsListener;

public class NoticeListAdapter extends BaseQuickAdapter<RetailerNoticeMsgResp, BaseViewHolder> {
    public ItemsListener listener;
    public NoticeListAdapter(ItemsListener listener) {
        super(R.layout.item_notice_list);
        this.listener=listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RetailerNoticeMsgResp item) {
        helper.setText(R.id.content,item.getText())
                .setText(R.id.time,item.getCreateTime())
                .setText(R.id.tv_time, String.format("共发送给%s位用户",item.getMsgCnt()));
        NineImageLayout imageLayout=helper.getView(R.id.nine_image_layout);
        // The lambda captures this row's item and replaces the listener on every bind, so a
        // recycled layout reports the current message's images.
        imageLayout.setOnItemClickListener(position -> listener.onItems(item.getImageList(),position));
        imageLayout.setImages(item.getImageList());
    }
}
