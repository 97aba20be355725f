/*
 * Binds each V2TIMConversation to one conversation row, showing its avatar, unread badge, a
 * summary of the last message, that message's time and the display name.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.custom.BadgeView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.cyletor.rkkj.R;

import app.common.DateUtils;

public class ChatListAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {
    public ChatListAdapter() {
        super(R.layout.conversation_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, V2TIMConversation item) {
        ImageView avatar = helper.getView(R.id.avatar);
        CommonUtils.loadImage(item.getFaceUrl(), avatar, 8);
        BadgeView badgeView = helper.getView(R.id.message);
        badgeView.setBadgeCount(item.getUnreadCount());
        // The summary takes two steps, extracting the message content and then formatting it;
        // without a last message the text is set empty so a recycled row keeps no old text.
        if (item.getLastMessage() != null) {
            String messageContent = CommonUtils.getMessageContent(item.getLastMessage());
            String formatMessageSummary = CommonUtils.formatMessageSummary(messageContent);
            helper.setText(R.id.text, formatMessageSummary);
        } else {
            helper.setText(R.id.text, "");
        }
        // A zero timestamp is handled like a missing last message and leaves the time empty.
        if (item.getLastMessage() != null && item.getLastMessage().getTimestamp() != 0) {
            String formatTimestamp = DateUtils.formatTimestamp(String.valueOf(item.getLastMessage().getTimestamp()));
            String formatChatTime = DateUtils.formatChatTime(formatTimestamp);
            helper.setText(R.id.time, formatChatTime);
        } else {
            helper.setText(R.id.time, "");
        }
        helper.setText(R.id.nickName, item.getShowName());
    }
}
