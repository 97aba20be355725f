/*
 * Renders question posts as cards in a row: a rounded image (radius 12), the question text, view
 * and reply counts passed through TextHelper.formatCount, and a chat-style creation time. Only the
 * card at the last adapter position gets extra trailing space, added by replacing its layout
 * params.
 */
package com.cyletor.rkkj.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.QuestionList;

import app.context.AppSettings;
import app.common.TextHelper;
import app.common.DateUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PostsAdapter extends BaseQuickAdapter {

    public PostsAdapter() {
        super(R.layout.question_posts);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        QuestionList.RecordsBean data = (QuestionList.RecordsBean) item;

        CommonUtils.loadRoundImage(data
                .getIdentifyImg(), helper.getView(R.id.image), 12);

        helper.setText(R.id.question, data.getQuizDesc())
                .setText(R.id.see, TextHelper.formatCount(data.getViewCount()))
                .setText(R.id.time, DateUtils.formatChatTime(data.getCreateTime()))
                .setText(R.id.comment, TextHelper.formatCount(data.getReplyCount()));

        // When the row is at the last adapter position, its params are replaced by wrap-content
        // FrameLayout params with a 24-unit end margin converted to pixels by AutoSize. The card
        // then ends with trailing space, while earlier cards keep the params they already have.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.setMarginEnd(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 24));
            helper.itemView.setLayoutParams(lp);
        }
    }
}
