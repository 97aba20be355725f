/*
 * Shows invite records with avatar, nickname and a state button whose text, colour and message
 * depend on whether the invitation was accepted.
 */
package com.cyletor.rkkj.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.InviteRecord;

public class BindingBackAdapter extends BaseQuickAdapter<InviteRecord.RecordsBean, BaseViewHolder> {
    public BindingBackAdapter() {
        super(R.layout.item_binding_back);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InviteRecord.RecordsBean o) {
        InviteRecord.RecordsBean item = (InviteRecord.RecordsBean) o;
        CommonUtils.loadImage(item.getAvatarImg(), helper.getView(R.id.userIcon));
        helper.setText(R.id.name, item.getNikeName())
                .addOnClickListener(R.id.state)
                .addOnClickListener(R.id.userIcon);
        TextView v = helper.getView(R.id.state);
        // getIsBinded() of 0 gives the main-coloured re-invite label and a pending message. Any
        // other value gives the blue contact label and an accepted message. Each branch sets every
        // property, so recycled rows stay consistent.
        if (item.getIsBinded() == 0) {
            v.setText("再次邀请");
            v.setTextColor(CommonUtils.getColor(R.color.main));
            v.setBackgroundResource(R.drawable.shape_4_main_false);
            helper.setText(R.id.msg, "还未通过你的绑定邀请");
        } else {
            v.setText("去联系");
            v.setTextColor(CommonUtils.getColor(R.color.blue));
            v.setBackgroundResource(R.drawable.shape_4_blue);
            helper.setText(R.id.msg, "同意了你的绑定邀请");
        }

    }
}
