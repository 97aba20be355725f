/*
 * Fills a card of R.layout.item_card_friend_list from a NearFriend: the nickname, the avatar, and
 * the attention crops joined into one line with '、' between them.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.NearFriend;

import app.common.TextHelper;

/*
* 附近的人-卡片列表
* */
public class FriendListCardAdapter extends BaseQuickAdapter<NearFriend, BaseViewHolder> {
    public FriendListCardAdapter(){
        super(R.layout.item_card_friend_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NearFriend nearFriend) {
        baseViewHolder.setText(R.id.tv_name,nearFriend.getNikeName())
                .setText(R.id.tv_grow_type, TextHelper.join(nearFriend.getAttentionCrops(),'、'));
        CommonUtils.loadAvatar(nearFriend.getAvatarImg(),baseViewHolder.getView(R.id.iv_photo));
    }
}
