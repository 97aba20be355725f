/*
 * Draws each option as a pill whose background and text colour follow the item's isCheck flag.
 */
package com.cyletor.rkkj.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.RadioBean;
import com.cyletor.rkkj.R;

public class RadioAdapter extends BaseQuickAdapter {

    public RadioAdapter() {
        super(R.layout.radio_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        RadioBean data = (RadioBean) item;

        TextView content = helper.getView(R.id.content);
        content.setText(data.getContent());
        // A checked item gets the blue-bordered background and theme green text, and an unchecked
        // one the grey background and dark text. Both must be set on every bind so a recycled row
        // does not keep an old look.
        content.setBackgroundResource(data.isCheck() ? R.drawable.fafafa16blue : R.drawable.fafafa16dcdcdc);
        content.setTextColor(CommonUtils.getColor(data.isCheck() ? R.color.theme_green : R.color.text_333));
    }

}
