package com.cyletor.rkkj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.ShowTimeComment;
import com.cyletor.rkkj.R;

import app.common.DateUtils;
import app.common.TextHelper;

/**
 * Comment list adapter. Each row shows the replier's avatar, name with role badge, time and
 * content.
 */
public class CommentAdapter extends BaseQuickAdapter<ShowTimeComment, BaseViewHolder> {
    public CommentAdapter() {
        super(R.layout.layout_comment_popup_item);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ShowTimeComment item) {
        // The divider is hidden on the item flagged as the end.
        helper.getView(R.id.line).setVisibility(item.isEnd() ? View.GONE : View.VISIBLE);
        ImageView avatar = helper.getView(R.id.avatar);
        helper.addOnClickListener(R.id.parent).addOnClickListener(R.id.avatar);
        CommonUtils.loadAvatar(item.getReplyUserAvatar(), avatar);
        // Icon 0 means no badge. Role types other than 2 and 3 pass 0 to setRightDrawable.
        int icon = 0;
        TextView nickName = helper.getView(R.id.name);
        nickName.setText(item.getReplyUserName());
        // role badge shown to the right of the nickname
        switch (item.getReplyUserRoleType()) {
            case 2:
                icon = R.drawable.huizhang;
                break;
            case 3:
                icon = R.drawable.huizhang_v;
                break;
        }
        helper.setText(R.id.time, DateUtils.formatChatTime(item.getCreateTime()))
                .setText(R.id.content, item.getReplyContent());
        TextHelper.setRightDrawable(nickName, icon, 10);
    }
}
