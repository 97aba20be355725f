/*
 * Shows one crop per row as a rounded image (radius 8) with the crop's name beneath it, reading
 * both straight from a CropBean.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.CropBean;

public class PersonalCropAdapter extends BaseQuickAdapter {
    public PersonalCropAdapter() {
        super(R.layout.personal_crop_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        CropBean data = (CropBean) item;

        // Image URL and name come straight from the bean; the 8 is the corner radius passed to the
        // loader.
        CommonUtils.loadRoundImage(data
                .getImgUrl(), helper.getView(R.id.image), 8);

        helper.setText(R.id.name, data.getName());
    }
}
