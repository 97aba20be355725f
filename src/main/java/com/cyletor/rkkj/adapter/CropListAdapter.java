/*
 * Binds a sectioned crop picker. Header rows show the section title, and item rows show a crop's
 * name, icon, check mark and new badge. The base section adapter chooses the header or item layout
 * for each entry and calls convertHead or convert to match.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.cropListSection;
import com.cyletor.rkkj.R;

import java.util.List;

public class CropListAdapter extends BaseSectionQuickAdapter<cropListSection, BaseViewHolder> {

    public CropListAdapter(List<cropListSection> data) {
        super(R.layout.layout_select_crop_item, R.layout.layout_select_crop_item_header, data);
    }

    @Override
    public void convert(BaseViewHolder helper, cropListSection item) {
        // item.t holds the crop for item rows. An unchecked mark stays invisible but keeps its
        // space, while the new badge is gone unless newFlag is 1.
        helper.setText(R.id.name,item.t.getName())
                .setVisible(R.id.checked,item.t.isCheck())
                .setGone(R.id.new_flag, item.t.getNewFlag()==1 );
        ImageView icon = helper.getView(R.id.icon);
        CommonUtils.loadImage(item.t.getIcon(), icon);
    }

    @Override
    public void convertHead(BaseViewHolder helper, cropListSection item) {
        helper.setText(R.id.title, item.header);
    }
}
