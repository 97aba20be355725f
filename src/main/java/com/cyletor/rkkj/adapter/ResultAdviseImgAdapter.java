/*
 * Shows one rounded image per row for a result's advice images, taking each URL from an
 * InsectStateImgsBean.
 */
package com.cyletor.rkkj.adapter;

import com.cyletor.rkkj.R;
import android.widget.ImageView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.Pdetail;

public class ResultAdviseImgAdapter extends BaseQuickAdapter {

    public ResultAdviseImgAdapter() {
        super(R.layout.layout_result_img_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Pdetail.InsectStateImgsBean data = (Pdetail.InsectStateImgsBean) item;

        ImageView imageView = helper.getView(R.id.img);

        // Corner radius 12 is larger than the 8 used by the result-list rows.
        CommonUtils.loadRoundImage(data.getImgUrl(), imageView, 12);
    }
}
