/*
 * Renders popup list entries into R.layout.item_check_text. Each text takes the horizontal gravity
 * given at construction and is always centred vertically. With LEFT or RIGHT gravity, the text
 * gets padding on that side only.
 */
package com.cyletor.rkkj.adapter;

import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ListPopBean;

import app.context.AppSettings;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ListPopupAdapter extends BaseQuickAdapter<ListPopBean, BaseViewHolder> {
    /**
     * The horizontal gravity applied to every row. The constructor always overwrites this CENTER
     * default.
     */
    public int gravity=Gravity.CENTER;
    public int paddingPx;
    public ListPopupAdapter(@Nullable List<ListPopBean> data,int gravity,int paddingLRPx) {
        super(R.layout.item_check_text, data);
        this.gravity=gravity;
        // The padding argument goes through AutoSizeUtils.mm2px, so it is converted from mm units
        // to pixels once, here.
        paddingPx= AutoSizeUtils.mm2px(AppSettings.getAppContext(),paddingLRPx);
    }

    @Override
    public void convert(BaseViewHolder helper, ListPopBean item) {
        TextView textView=helper.getView(R.id.tv_text);
        textView.setGravity(gravity| Gravity.CENTER_VERTICAL);
        textView.setText(item.getName());
        // Only an exact LEFT or RIGHT value matches. CENTER, or a combined value such as LEFT|TOP,
        // falls through and the padding is not set here.
        switch (gravity){
            case Gravity.LEFT:
                textView.setPadding(paddingPx,0,0,0);
                break;
            case Gravity.RIGHT:
                textView.setPadding(0,0,paddingPx,0);
                break;
        }
    }
}
