/*
 * Binds one customer row for a selectable list: display name, a "sex/age" line, area, avatar and a
 * checkbox icon whose look follows the customer's check status. Clicks on the icon are only
 * registered here, so whoever owns the adapter handles toggling and then rebinds.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.CustomerInfo;

import app.common.TextHelper;

public class SelectUserAdapter extends BaseQuickAdapter {
    public SelectUserAdapter() {
        super(R.layout.select_user_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        CustomerInfo customerInfo = (CustomerInfo) item;
        TextView nameTxv = holder.getView(R.id.name);
        TextView dtTxv = holder.getView(R.id.dt);
        TextView areaTxv = holder.getView(R.id.area);
        ImageView imageView = holder.getView(R.id.avatar);

        // The note name wins when it is set. An empty or missing note name falls back to the
        // nickname.
        nameTxv.setText(TextHelper.isNullOrEmpty(customerInfo.getNoteName()) ? customerInfo.getNikeName() : customerInfo.getNoteName());
        // Only 1 and 2 map to a sex. Any other code, 0 included, shows the unknown text.
        String sex = customerInfo.getSex() == 1 ? "男" : customerInfo.getSex() == 2 ? "女" : "性别未知";
        // A null or zero age shows the unknown text. For example, sex 2 with age 30 shows "女/30岁".
        String age = customerInfo.getAgeYear() == null || customerInfo.getAgeYear() == 0 ? "年龄未知" : customerInfo.getAgeYear() + "岁";
        String dt = String.format("%s/%s", sex, age);
        dtTxv.setText(dt);
        areaTxv.setText(customerInfo.getRange());
        // The checkbox icon is a child-click target, so the owning screen receives the tap with
        // this row's position.
        holder.addOnClickListener(R.id.icon);
        ImageView icon = holder.getView(R.id.icon);
        // 0-未点击 1-已点击 -1-不可点击
        switch (customerInfo.getCheckStatus()) {
            // Checked and unchecked rows differ only in the icon. Both use full colours and a
            // fully opaque avatar.
            case 1:
                icon.setImageResource(R.drawable.icon_checkbox_select);
                nameTxv.setTextColor(CommonUtils.getColor(R.color.login_press));
                dtTxv.setTextColor(CommonUtils.getColor(R.color.login_press));
                areaTxv.setTextColor(CommonUtils.getColor(R.color.base_text_444));
                imageView.setAlpha(1f);
                break;
            case 0:
                icon.setImageResource(R.drawable.icon_checkbox_normal);
                nameTxv.setTextColor(CommonUtils.getColor(R.color.login_press));
                dtTxv.setTextColor(CommonUtils.getColor(R.color.login_press));
                areaTxv.setTextColor(CommonUtils.getColor(R.color.base_text_444));
                imageView.setAlpha(1f);
                break;
            // A row that can't be checked is dimmed: all three texts use the 50% colour and the
            // avatar drops to half opacity. A status outside 1, 0 and -1 matches no case, so the
            // recycled view keeps the icon and colours from its previous binding.
            case -1:
                icon.setImageResource(R.drawable.icon_checkbox_not);
                nameTxv.setTextColor(CommonUtils.getColor(R.color.login_press_50));
                dtTxv.setTextColor(CommonUtils.getColor(R.color.login_press_50));
                areaTxv.setTextColor(CommonUtils.getColor(R.color.login_press_50));
                imageView.setAlpha(0.5f);

                break;

        }
        CommonUtils.loadAvatar(customerInfo.getAvatarImg(), imageView);
    }
}
