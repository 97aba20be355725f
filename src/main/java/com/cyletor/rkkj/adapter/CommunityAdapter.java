/*
 * Binds each community question record into one list row. It loads the identity badge and the
 * avatar images first, then fills the question text, crop, nickname, distance, post time and the
 * view, reply and collect counts in one chained call on the holder. Taps on the collect count and
 * the avatar are registered as child clicks, so the hosting screen handles them through the
 * adapter's child click listener. The collect icon is set last, from the current user's collect
 * state.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.QuestionList;
import com.cyletor.rkkj.R;

import app.common.TextHelper;
import app.common.DateUtils;

import java.util.ArrayList;
import java.util.Locale;

public class CommunityAdapter extends BaseQuickAdapter<QuestionList.RecordsBean, BaseViewHolder> {

    public CommunityAdapter() {
        // Starts with an empty mutable list, so records can be added to it later.
        super(R.layout.layout_community_item, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionList.RecordsBean item) {

        ImageView img_nikename = helper.getView(R.id.img_nikename);
        CommonUtils.loadRoundImage(item.getIdentifyImg(), img_nikename, 12);
        ImageView avatar_img = helper.getView(R.id.avatar_img);
        CommonUtils.loadAvatar(item.getAvatarImg(), avatar_img);
        // The distance is cast to int before formatting, so any fraction is dropped. A distance of
        // exactly -1 makes the field invisible, although its text is still set.
        helper.setText(R.id.question,CommonUtils.formatQuestion(item.getCropName(),item.getQuizDesc()))
                .setText(R.id.crop_name,item.getCropName())
                .setText(R.id.name,item.getNikeName())
                .setText(R.id.distance,String.format(Locale.getDefault(),"< %s",CommonUtils.formatDistance((int)item.getDistance())))
                .setVisible(R.id.distance,item.getDistance()!=-1)
                .setText(R.id.time, DateUtils.formatChatTime(item.getCreateTime()))
                .setText(R.id.look_number,TextHelper.formatCount(item.getViewCount()))
                .setText(R.id.answer_number,TextHelper.formatCount(item.getReplyCount()))
                .setText(R.id.collect_number, TextHelper.formatCount(item.getCollectTotalNum()))
                .setVisible(R.id.have_license,item.isExpertReply())
                .addOnClickListener(R.id.collect_number)
                .addOnClickListener(R.id.avatar_img);
        // This runs after the chain because it sets a drawable on the view directly. It must run
        // on every bind, because a recycled row keeps whatever icon it showed last.
        TextHelper.setLeftDrawable(helper.getView(R.id.collect_number), item.isUserCollectState() ? R.drawable.icon_collect_checked : R.drawable.icon_collect_unchecked,10);

    }
}
