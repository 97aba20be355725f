/*
 * Binds a customer row with the range text, a display name and the avatar. The avatar is
 * registered as a child click.
 */
package com.cyletor.rkkj.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.R;

import app.common.TextHelper;

public class FarmerAdapter extends BaseQuickAdapter<CustomerInfo, BaseViewHolder> {


    public FarmerAdapter() {
        super(R.layout.layout_user_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CustomerInfo item) {

        helper.setText(R.id.range,item.getRange())
                .addOnClickListener(R.id.pic);
        CommonUtils.loadAvatar(item.getAvatarImg(), helper.getView(R.id.pic));

        TextView nikeName = helper.getView(R.id.name);
        // A note name that is non-null and non-empty replaces the nickname; an empty note name
        // falls back to the nickname.
        if (TextHelper.isNullOrEmpty(item.getNoteName())){
            nikeName.setText(item.getNikeName());
        }else {
            nikeName.setText(item.getNoteName());

        }
    }
}
