/*
 * Shows ranked identification results, each with a typical image, a name and a similarity value.
 * The rank icon comes from the adapter position: position 0 gets the first-place icon, position 1
 * the second, and every later position the third.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.R;

public class ReleaseSuccessQuietAdapter extends BaseQuickAdapter {
    public ReleaseSuccessQuietAdapter() {
        super(R.layout.layout_result_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        QuestionDetail.DiscernListBean data = (QuestionDetail.DiscernListBean) item;

        // The typical image for this result is loaded with corner radius 8.
        CommonUtils.loadRoundImage(data
                .getTypicalImg(), helper.getView(R.id.image), 8);

        ((ImageView) helper.getView(R.id.icon)).setImageResource(helper.getAdapterPosition() == 0 ? R.mipmap.rank_first : helper.getAdapterPosition() == 1 ? R.mipmap.rank_second : R.mipmap.rank_third);

        // getDconf is inserted through %s, so it appears in whatever format the bean holds it.
        helper.setText(R.id.pd_name, data.getPdName())
                .setText(R.id.similarity, String.format("相似度：%s", data.getDconf()));
    }
}
