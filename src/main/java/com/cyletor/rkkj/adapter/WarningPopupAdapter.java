/*
 * Binds nearby warning entries into item_warning_popup rows. Each row shows a distance label, a
 * name, a user nickname, a chat-style time, a rounded image and an avatar.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.WarningBeanNear;

import app.common.DateUtils;

import java.util.Locale;

public class WarningPopupAdapter extends BaseQuickAdapter {
    public WarningPopupAdapter() {
        super(R.layout.item_warning_popup);
    }


    @Override
    public void convert(BaseViewHolder helper, Object o) {
        WarningBeanNear item = (WarningBeanNear) o;
        // The range is cast to int, which drops any fraction: 999.8 becomes "999 m".
        int distance = (int) item.getRange();
        String text = distance + " m";
        // Values up to 1000 stay in metres, and larger ones switch to km with one decimal. For
        // example, 1500 becomes "1.5 km" while 1000 stays "1000 m".
        if (distance > 1000) {
            text = String.format(Locale.getDefault(), "%.1f km", (float) distance / 1000);
        }
        helper.setText(R.id.item_title, text);
        // The focus button gets a click listener for the adapter's child-click callback. It is
        // visible only when the user id is non-zero and set to GONE otherwise.
        helper.setText(R.id.item_content, item.getPdName())
                .setText(R.id.user_name, item.getDiUNikeName())
                .addOnClickListener(R.id.user_focus).setGone(R.id.user_focus, item.getDiUId() != 0)
                .setText(R.id.time, DateUtils.formatChatTime(item.getCreateTime()));

        ImageView ivImage = helper.getView(R.id.item_image);
        CommonUtils.loadRoundImage(item.getImgUrl(), ivImage, 16);

        ImageView avatar = helper.getView(R.id.avatar);
        CommonUtils.loadAvatar(item.getDiAvatarImg(), avatar);

    }
}
