/*
 * Binds one post in a topic feed: author avatar and name, time, optional text, view and reply
 * counts, and a NineImageLayout grid of the post's images. When an ItemsListener is set, tapping
 * an image reports the post's full image list and the tapped index so the owner can open a viewer.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.custom.NineImageLayout;

import app.callback.ItemsListener;
import app.common.TextHelper;
import app.common.DateUtils;

public class TopicAdapter extends BaseQuickAdapter {
    /**
     * Read only while a row is being bound. Assigning it later doesn't affect rows already bound,
     * until they are bound again.
     */
    public ItemsListener listener;

    public TopicAdapter() {
        super(R.layout.item_list_content);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        ShowTimeLists2.PageBean.RecordsBean recordsBean = (ShowTimeLists2.PageBean.RecordsBean) item;
        CommonUtils.loadAvatar(recordsBean.getShowUserPortrait(), holder.getView(R.id.avatar));

        holder.setText(R.id.tv_attitude_count, recordsBean.getShowUserName())

                .setText(R.id.time, DateUtils.formatChatTime(recordsBean.getCreateTime()))
                .setText(R.id.content, recordsBean.getContentTxt())
                .setGone(R.id.content, !TextHelper.isNullOrEmpty(recordsBean.getContentTxt()))
                .setText(R.id.views, String.valueOf(recordsBean.getViewCount()))
                .setText(R.id.chat, String.valueOf(recordsBean.getReplyCount()));

        NineImageLayout imageLayout = holder.getView(R.id.nine_image_layout);

        if (null != listener) {
            // The lambda captures this row's recordsBean. The NineImageLayout keeps the handler
            // from its last binding when listener is null.
            imageLayout.setOnItemClickListener(index -> {
                listener.onItems(recordsBean.getImages(), index);
            });
        }
        // Kind 1 is passed to the image layout as a flag with the image list.
        imageLayout.setImages(recordsBean.getImages(), recordsBean.getKind() == 1);
    }
}
