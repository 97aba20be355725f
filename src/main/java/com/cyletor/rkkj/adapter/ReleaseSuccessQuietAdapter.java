package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.R;

/**
 * Shows identification matches with a rank icon per position.
 */
public class ReleaseSuccessQuietAdapter extends BaseQuickAdapter {
    public ReleaseSuccessQuietAdapter() {
        super(2131427506);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        QuestionDetail.DiscernListBean data = (QuestionDetail.DiscernListBean) item;

        CommonUtils.loadRoundImage(data
                .getTypicalImg(), helper.getView(R.id.image), 8);

        ((ImageView) helper.getView(R.id.icon)).setImageResource(helper.getAdapterPosition() == 0 ? 2131558437 : helper.getAdapterPosition() == 1 ? 2131558440 : 2131558441);

        helper.setText(2131231405, data.getPdName())
                .setText(2131231556, String.format("相似度：%s", data.getDconf()));
    }
}
