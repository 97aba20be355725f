/*
 * Renders a question's comment thread as a mix of section titles (type 3), top-level comments
 * (type 1) and nested replies (type 2). Divider lines are shown or hidden by looking at
 * neighbouring entries in getData() through the row's absolute adapter position. The showActions
 * flag, fixed in the constructor, controls whether reply, comment and like controls are offered.
 * Click targets are registered on the holder, so taps are handled by the adapter's child click
 * listener rather than here.
 */
package com.cyletor.rkkj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.QuestionCommentBean;

import app.common.TextHelper;
import app.common.DateUtils;

import java.util.ArrayList;

public class QuestionDetailAdapter2 extends BaseMultiItemQuickAdapter<QuestionCommentBean, BaseViewHolder> {

    /**
     * Set from the constructor and read on every bind, so changing it later affects only rows
     * bound afterwards.
     */
    public boolean showActions;

    public QuestionDetailAdapter2(boolean showActions) {
        super(new ArrayList());
        // Each layout is keyed by the same type codes that convert switches on: 3 for titles, 1
        // for comments, 2 for replies.
        addItemType(3, R.layout.question_item_title);
        addItemType(1, R.layout.question_item0);
        addItemType(2, R.layout.question_item1);
        this.showActions = showActions;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QuestionCommentBean item) {

        QuestionCommentBean data = (QuestionCommentBean) item;

        switch (helper.getItemViewType()) {
            case 1: {

                // Hides the top divider when the entry two positions before this adapter position
                // is a title. Any type-1 row must therefore sit at absolute position 2 or later,
                // or the lookup index falls below zero.
                if (((QuestionCommentBean) getData().get(helper.getAbsoluteAdapterPosition() - 2)).getItemType() == 3) {
                    helper.getView(R.id.line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.line).setVisibility(View.VISIBLE);
                }

                ImageView image = helper.getView(R.id.photo);
                CommonUtils.loadAvatar(data
                        .getCommentBean().getReplyAvatarImg(), image);

                TextView name = helper.getView(R.id.name);

                // badge beside the name depends on the reply user type
                switch (data.getCommentBean().getReplyUserType()) {
                    case 2:
                        TextHelper.setRightDrawable(name, R.drawable.huizhang, 10);
                        break;
                    case 3:
                        TextHelper.setRightDrawable(name, R.drawable.huizhang_v, 10);
                        break;
                    default:
                        TextHelper.setRightDrawable(name, 0, 10);
                        break;
                }

                name.setText(data.getCommentBean().getReplyNikeName());

                // Here setGone shows comment and like controls only when showActions is true. The
                // position title shows only for a non-empty name. The registered ids are delivered
                // to the adapter's child click listener.
                helper.setGone(R.id.comment, showActions)
                        .setGone(R.id.likeFlag, showActions)
                        .addOnClickListener(R.id.likeFlag)
                        .addOnClickListener(R.id.comment)
                        .addOnClickListener(R.id.photo)
                        .addOnClickListener(R.id.layout)
                        .addOnClickListener(R.id.question)
                        .setGone(R.id.title, data.getCommentBean().getPositionName() != null && !data.getCommentBean().getPositionName().isEmpty())
                        .setText(R.id.title, data.getCommentBean().getPositionName())
                        .setText(R.id.likeFlag, String.valueOf(data.getCommentBean().getLikeTotalNum()))
                        .setText(R.id.time, DateUtils.formatChatTime(data.getCommentBean().getCreateTime()))
                        .setText(R.id.question, data.getCommentBean().getReplyContent());

                // The like icon on the left reflects whether the current user has liked this
                // comment; the count text is set just above.
                TextHelper.setLeftDrawable((TextView) helper.getView(R.id.likeFlag), data.getCommentBean().isUserLikeState() ? R.drawable.icon_zan_line : R.drawable.icon_zan_line_no, 10);
                break;
            }
            case 2: {

                // Only when another entry exists after this adapter position does it check
                // getData() at this same absolute position. If that entry is neither a comment (1)
                // nor a title (3), the divider shows. Otherwise, and for the last row, it stays
                // hidden.
                if (helper.getAbsoluteAdapterPosition() + 1 < getData().size()) {
                    if (((QuestionCommentBean) getData().get(helper.getAbsoluteAdapterPosition())).getItemType() != 1
                            && ((QuestionCommentBean) getData().get(helper.getAbsoluteAdapterPosition())).getItemType() != 3) {
                        helper.getView(R.id.line).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.line).setVisibility(View.GONE);
                    }

                } else {
                    helper.getView(R.id.line).setVisibility(View.GONE);
                }

                helper.addOnClickListener(R.id.replay)
                        .addOnClickListener(R.id.content)
                        .addOnClickListener(R.id.avatar);

                // Unlike the comment row, the reply button is toggled directly with setVisibility.
                helper.getView(R.id.replay).setVisibility(showActions ? View.VISIBLE : View.GONE);


                ImageView image = helper.getView(R.id.avatar);
                ((TextView) helper.getView(R.id.time)).setText(DateUtils.formatChatTime(data.getCommentBean().getCreateTime()));
                CommonUtils.loadAvatar(data
                        .getCommentBean().getReplyAvatarImg(), image);

                TextView name = helper.getView(R.id.name);

                // badge beside the name depends on the reply user type
                switch (data.getCommentBean().getReplyUserType()) {
                    case 2:
                        TextHelper.setRightDrawable(name, R.drawable.huizhang, 10);
                        break;
                    case 3:
                        TextHelper.setRightDrawable(name, R.drawable.huizhang_v, 10);
                        break;
                    default:
                        TextHelper.setRightDrawable(name, 0, 10);
                        break;
                }

                name.setText(data.getCommentBean().getReplyNikeName());

                ((TextView) helper.getView(R.id.content)).setText(data.getCommentBean().getReplyContent());
                break;
            }
            case 3:
                // setVisible uses INVISIBLE, so a zero count keeps its space in the title row
                // instead of collapsing it.
                helper.setText(R.id.title, data.getTitle())
                        .setVisible(R.id.count, data.getCount() != 0)
                        .setText(R.id.count, String.valueOf(data.getCount()));
                break;
        }

    }
}
