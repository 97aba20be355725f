/*
 * Binds video feed cards in R.layout.item_card_video. The cover is sized to the screen width from
 * the record's face dimensions, then the cover, avatar, counts and texts are filled in. Taps on
 * the user, count, like and comment areas go to the item-child click listener. The video container
 * carries the item's video as its tag, and the like icon and comment count view carry the fixed
 * tags "like" and "commentCount". The constructor's callback is passed to the topic view on every
 * bind.
 */
package com.cyletor.rkkj.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.custom.ShowTimeCateTopic;

import app.callback.StringListener;

public class ListPlayerAdapter extends BaseQuickAdapter<ShowTimeLists2.PageBean.RecordsBean, BaseViewHolder> {
    /**
     * The listener handed to ShowTimeCateTopic.bindData for every row; it is set only by the
     * constructor.
     */
    public StringListener callback;

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShowTimeLists2.PageBean.RecordsBean item) {
        FrameLayout frame = helper.getView(R.id.video_layout);
        // The frame keeps the row's video object as its tag, so the video can be read back from
        // the view alone.
        frame.setTag(item.getVideo());
        ImageView imageView = helper.getView(R.id.iv_main_img);
        ViewGroup.LayoutParams layoutParams=imageView.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the cover spans the full width.
        layoutParams.width =-1;
        // scale the cover to the screen width, keeping the video's aspect ratio
        if(item.getFaceWidth()!=0){
            // The float division comes before the multiply, so the ratio is not truncated. For
            // example, a screen width of 1080 and a face of 720x1280 give 1080/720*1280 = 1920. If
            // faceWidth is 0, the height keeps its earlier value and the check below judges it.
            layoutParams.height=(int)((float)CommonUtils.getScreenWidth()/item.getFaceWidth()*item.getFaceHeight());
        }

        // A height of zero or less, or one taller than the screen, falls back to MATCH_PARENT. For
        // example, 2400 on a 2200-pixel-high screen becomes -1, and so does the -1 left by an
        // earlier fallback.
        if (layoutParams.height <=0 || layoutParams.height>CommonUtils.getScreenHeight()) {
                layoutParams.height = -1;
        }
        imageView.setLayoutParams(layoutParams);
        CommonUtils.loadCoverImage(item.getImages().get(0), imageView);
        CommonUtils.loadAvatar(item.getShowUserPortrait(), helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_nickname, item.getShowUserName())
                .setText(R.id.tv_like_count, String.valueOf(item.getFavorCount()))
                .setText(R.id.tv_message_count, String.valueOf(item.getReplyCount()))
                .setText(R.id.title,item.getTitleTxt())
                .setText(R.id.content,item.getContentTxt())
                .addOnClickListener(R.id.user_layout)
                .addOnClickListener(R.id.tv_ner_count)
                .addOnClickListener(R.id.like_layout)
                .addOnClickListener(R.id.comment_layout);
        ImageView iv_like = helper.getView(R.id.iv_like);
        // The like icon gets the fixed tag "like" and shows the filled or empty drawable depending
        // on isIsMyFavor().
        iv_like.setTag("like");
        iv_like.setImageResource(item.isIsMyFavor() ? R.drawable.like : R.drawable.like_no);
        helper.setText(R.id.tv_like_count, String.valueOf(item.getFavorCount()));
        TextView tvMessageCount = helper.getView(R.id.tv_message_count);
        tvMessageCount.setTag("commentCount");
        tvMessageCount.setText(String.valueOf(item.getReplyCount()));
        ShowTimeCateTopic rv_topic=helper.getView(R.id.rv_topic);
        // The topic view gets true, this row's item and the shared callback.
        rv_topic.bindData(true, item,callback);
    }

    public ListPlayerAdapter(StringListener callback) {
        super(R.layout.item_card_video);
        this.callback=callback;
    }
}
