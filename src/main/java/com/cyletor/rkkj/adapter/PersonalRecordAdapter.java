/*
 * Shows one identification record per row: the identified image with rounded corners and the name
 * it was identified as.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.DiscernRecord;

public class PersonalRecordAdapter extends BaseQuickAdapter {
    public PersonalRecordAdapter() {
        super(R.layout.layout_personal_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        DiscernRecord data = (DiscernRecord) item;

        // The record's identification image is loaded with corner radius 8, and the name comes
        // from getPdName.
        CommonUtils.loadRoundImage(data
                .getIdentifyImg(), helper.getView(R.id.image), 8);

        helper.setText(R.id.name, data.getPdName());
    }
}
