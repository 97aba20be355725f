/*
 * Lists a user's planted crops, one per row, each with a rounded image, its name, and a line
 * combining planted area and years of experience.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.UserPlantInfoDTO;

public class PersonalPlantingAdapter extends BaseQuickAdapter {

    public PersonalPlantingAdapter() {
        super(R.layout.personal_planting_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        UserPlantInfoDTO data = (UserPlantInfoDTO) item;

        CommonUtils.loadRoundImage(data.getImgUrl(), helper.getView(R.id.image), 8);


        // Both values go in through %s, so an area of 5 and a year count of 3 read "5亩 | 3年经验"; a
        // null getter value would print as "null".
        helper.setText(R.id.desc, String.format("%s亩 | %s年经验", data.getPlantArea(), data.getPlantDateYear()))
                .setText(R.id.name, data.getName());
    }
}
