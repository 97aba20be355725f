/*
 * Binds a nearby-user row (item_near_friend): an avatar rounded with radius 8, the nickname, the
 * attention crops joined with '、' before a fixed suffix, and the distance text from getRange().
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.NearFriend;

import app.common.TextHelper;

public class NearFriendAdapter extends BaseQuickAdapter<NearFriend, BaseViewHolder> {
    public NearFriendAdapter(){
        super(R.layout.item_near_friend);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NearFriend item) {
        CommonUtils.loadRoundImage(item.getAvatarImg(),helper.getView(R.id.iv_photo),8);
        helper.setText(R.id.tv_name,item.getNikeName())
                .setText(R.id.tv_other, String.format("%s关注作物", TextHelper.join(item.getAttentionCrops(),'、')))
                .setText(R.id.tv_distance,item.getRange());
    }
}
