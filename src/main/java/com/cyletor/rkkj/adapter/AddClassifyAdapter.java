/*
 * Binds CodeValue items into item_add_classify rows and draws each row as selected or unselected
 * according to its status.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.CodeValue;

public class AddClassifyAdapter extends BaseQuickAdapter {
    public AddClassifyAdapter() {
        super(R.layout.item_add_classify);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        CodeValue item = (CodeValue) o;
        ConstraintLayout l = helper.itemView.findViewById(R.id.classify_bg);
        // Status 1 gets the main-coloured background, the ic_choose icon and the main title
        // colour. Any other status gets the white background, ic_choose1 and text333. Both
        // branches set all three, so a recycled row never keeps the previous item's look.
        if (item.getStatus() == 1) {
            l.setBackgroundResource(R.drawable.shape_4_main);
            helper.setImageResource(R.id.icon, R.mipmap.ic_choose)
                    .setTextColor(R.id.title, CommonUtils.getColor(R.color.main));
        } else {
            l.setBackgroundResource(R.drawable.shape_4_white);
            helper.setImageResource(R.id.icon, R.mipmap.ic_choose1)
                    .setTextColor(R.id.title, CommonUtils.getColor(R.color.text333));
        }
        helper.setText(R.id.title, item.getmValue());
    }
}
