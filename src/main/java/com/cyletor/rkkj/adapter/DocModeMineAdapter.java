/*
 * Lists the user's own planting programs. Each row has a thumbnail, a "crop·breed" title with a
 * status icon appended, a four-part summary line and a category label.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.DocModelMine;
import com.cyletor.rkkj.R;

import app.common.TextHelper;

public class DocModeMineAdapter extends BaseQuickAdapter<DocModelMine.RecordsBean, BaseViewHolder> {
    public DocModeMineAdapter() {
        super(R.layout.doc_mode_mine_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DocModelMine.RecordsBean item) {

        CommonUtils.loadRoundImage(item.getImgUrl(), helper.getView(R.id.image),8);
        String content =String.format("%s·%s",item.getCropName(),item.getBreedName());

        // 按方案状态选择名称后的状态图标
        int res = 0;
        switch (item.getProgramStatus()){
            case -1:res = R.drawable.ic_review_fail;break;
            case 0:res = R.drawable.ic_no_review;break;
            case 1:res = R.drawable.review_success;break;
            case 3:res = R.drawable.ic_no_commit;break;
            case 9:res = R.drawable.ic_online;break;
        }
        // Statuses other than -1, 0, 1, 3 and 9 leave res at 0, and that value is passed to
        // withTrailingIcon unchanged.
        helper.setText(R.id.name, TextHelper.withTrailingIcon(content,res))
                .setText(R.id.intro,String.format("%s/%s/%s/%s",
                        item.getMainArea(),
                        item.getPlantingPatternMsg(),
                        item.getQualityMsg(),
                        item.getProperScaleMsg()
                        ));

        // Category 1 shows 综合, category 2 shows 病虫害, and any other value sets empty text, which
        // clears what a recycled row showed before.
        helper.setText(R.id.type, item.getProgramCategory() == 1 ? "综合":(item.getProgramCategory() == 2 ? "病虫害" : ""));
    }
}
