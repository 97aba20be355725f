/*
 * Shows one top-level comment on a post, with its author, role badge, time, text and like state,
 * and below it every child reply, built from an inflated binding per reply. The like, reply and
 * avatar views on the top-level row are registered as child-click targets for the owner. Each
 * child reply's own reply button calls listener directly. It passes the child author's name, the
 * parent comment's reply number and the holder's current adapter position, so the owner can open a
 * reply to that thread.
 */
package com.cyletor.rkkj.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ShowTimeComment;
import com.cyletor.rkkj.databinding.ShowTimeItemItemBinding;

import app.context.AppSettings;
import app.log.Logs;
import app.common.TextHelper;
import app.common.DateUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowTimeDetailAdapter extends BaseQuickAdapter {
    /**
     * Set once in the constructor and called from each child reply's button with no null check, so
     * a non-null listener is expected.
     */
    public OnReplyClickListener listener;

    public interface OnReplyClickListener {
        void onReplyClick(String name,String parentNo,int position);
    }

    public ShowTimeDetailAdapter(OnReplyClickListener listener) {
        super(R.layout.show_detail_item, null);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        ShowTimeComment showTimeComment = (ShowTimeComment) item;
        // Stays 0 for any role other than 2 or 3, so no left badge is drawn then.
        int drawableId = 0;


        ImageView avatar = holder.getView(R.id.user_image);
        CommonUtils.loadAvatar(showTimeComment.getReplyUserAvatar(), avatar);

        TextView name = holder.getView(R.id.name);
        // Roles 2 and 3 get a badge icon and show the title view, which holds the expert position
        // name. Every other role hides that view.
        switch (showTimeComment.getReplyUserRoleType()) {
            case 2:
                holder.setGone(R.id.title, true);
                drawableId = R.drawable.icon_ageng;
                break;
            case 3:
                holder.setGone(R.id.title, true);
                drawableId = R.drawable.icon_zhuanjia;
                break;
            default:
                holder.setGone(R.id.title, false);
                break;
        }
        // Called for every row, including drawableId 0, so a recycled row doesn't keep a badge
        // from its previous item.
        TextHelper.setLeftDrawable(name, drawableId, 10);
        name.setText(showTimeComment.getReplyUserName());


        holder
                .addOnClickListener(R.id.like)
                .addOnClickListener(R.id.reply)
                .addOnClickListener(R.id.user_image)
                .setText(R.id.title, showTimeComment.getReplyUserExpertPositionName())
                .setVisible(R.id.review, true)
                .setVisible(R.id.like, true)
                .setText(R.id.time, DateUtils.formatChatTime(showTimeComment.getCreateTime()))
                .setText(R.id.question, showTimeComment.getReplyContent())
                .setText(R.id.like, String.valueOf(showTimeComment.getFavorCount()));

        TextView like = holder.getView(R.id.like);
        Drawable drawable = null;
        // The favour flag only picks the top compound drawable. Only the like count text, set just
        // above, shows the number.
        if (showTimeComment.isIsMyFavor()) {
            int thumbDrawable = R.drawable.icon_zan_selected;
            drawable = AppSettings.getAppContext().getResources().getDrawable(thumbDrawable);
        } else {
            int thumbDrawable = R.drawable.icon_zan_normal;
            drawable = AppSettings.getAppContext().getResources().getDrawable(thumbDrawable);
        }
        like.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        // mm2px of 0 gives no gap between the thumb icon and the count.
        like.setCompoundDrawablePadding(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 0));


        LinearLayout review = holder.getView(R.id.item_show);
        // Rows are recycled, so earlier replies must be cleared before the early return and before
        // appending. Without this, replies from a previous item would stay or pile up.
        review.removeAllViews();
        if (CommonUtils.isEmpty(showTimeComment.getChildren())) return;

        for (int i = 0; i < showTimeComment.getChildren().size(); i++) {
            ShowTimeItemItemBinding binding = ShowTimeItemItemBinding.inflate(LayoutInflater.from(mContext));
// A copy of the loop index that the click lambda can capture, since the lambda can't use the
// changing i.
int k = i;
            // The separator line under a reply is hidden only for the last child. With three
            // replies, lines show under the first two.
            if (i == showTimeComment.getChildren().size() - 1) { //最后一个
                binding.line.setVisibility(View.GONE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }

            CommonUtils.loadAvatar(showTimeComment.getChildren().get(i).getReplyUserAvatar(), binding.avatar);
            int id = 0;
            // The same role-to-badge mapping as the parent, but with no title view. Other roles
            // keep id 0, which clears the badge.
            switch (showTimeComment.getChildren().get(i).getReplyUserRoleType()) {
                case 2:
                    id = R.drawable.icon_ageng;
                    break;
                case 3:
                    id = R.drawable.icon_zhuanjia;
                    break;
            }

            TextHelper.setLeftDrawable(binding.name, id, 10);

            binding.name.setText(showTimeComment.getChildren().get(i).getReplyUserName());
            binding.content.setText(showTimeComment.getChildren().get(i).getReplyContent());
            binding.time.setText(DateUtils.formatChatTime(showTimeComment.getChildren().get(i).getCreateTime()));
            binding.replay.setOnClickListener(v -> {
                Logs.debug((holder.getBindingAdapterPosition() + "/" + holder.getAbsoluteAdapterPosition()));
                // The position is read when the button is clicked, not when it is bound, so it
                // follows the row if items above it were inserted or removed.
                listener.onReplyClick(showTimeComment.getChildren().get(k).getReplyUserName(),showTimeComment.getReplyNo(), holder.getBindingAdapterPosition());
            });
            review.addView(binding.getRoot());
        }
    }
}
