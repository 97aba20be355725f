package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.Pdetail;

/**
 * Shows one rounded image from a detail record, with a corner radius of 12.
 */
public class ResultAdviseImgAdapter extends BaseQuickAdapter {

    public ResultAdviseImgAdapter() {
        super(2131427512);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Pdetail.InsectStateImgsBean data = (Pdetail.InsectStateImgsBean) item;

        ImageView imageView = helper.getView(2131231203);

        CommonUtils.loadRoundImage(data.getImgUrl(), imageView, 12);
    }
}
