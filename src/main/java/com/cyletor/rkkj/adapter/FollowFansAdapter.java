/*
 * Binds each follow/fans record to a row of R.layout.item_follow_fans, showing the avatar,
 * nickname and a follow button. The button's background, text colour and label are chosen from the
 * record's relation type string. Taps on the button are registered with the adapter, so the host's
 * item-child click listener receives them.
 */
package com.cyletor.rkkj.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.FollowFansBean;

public class FollowFansAdapter extends BaseQuickAdapter<FollowFansBean.RecordsBean, BaseViewHolder> {
    public FollowFansAdapter(){
        super(R.layout.item_follow_fans);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FollowFansBean.RecordsBean item) {
        CommonUtils.loadAvatar(item.getAvatarImg(),helper.getView(R.id.iv_photo));
        // addOnClickListener sends taps on tv_follow_btn to the adapter's item-child click
        // callback; it does not attach a listener to the view directly.
        helper.setText(R.id.tv_name,item.getNikeName())
                .addOnClickListener(R.id.tv_follow_btn);
        TextView tvFollowBtn=helper.getView(R.id.tv_follow_btn);
        // A String switch dereferences its value, so getRealtionType() must not be null. "NONE"
        // and "IDOL" share the green follow style, and "FANS" and "EACH_OTHER" share the gray
        // style with different labels. Any other value leaves the button as the recycled view last
        // set it.
        switch (item.getRealtionType()){
            case "NONE":
            case "IDOL":
                tvFollowBtn.setBackgroundResource(R.drawable.round_green_10_bg);
                tvFollowBtn.setText("加关注");
                tvFollowBtn.setTextColor(CommonUtils.getColor(R.color.color_03A972));
                break;
            case "FANS":
                tvFollowBtn.setBackgroundResource(R.drawable.round_12gray_10_bg);
                tvFollowBtn.setTextColor(CommonUtils.getColor(R.color.textColor_0e));
                tvFollowBtn.setText("已关注");
                break;
            case "EACH_OTHER":
                tvFollowBtn.setBackgroundResource(R.drawable.round_12gray_10_bg);
                tvFollowBtn.setTextColor(CommonUtils.getColor(R.color.textColor_0e));
                tvFollowBtn.setText("互相关注");
                break;
        }
    }
}
