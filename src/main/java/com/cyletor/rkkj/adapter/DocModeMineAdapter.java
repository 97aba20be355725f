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
        super(2131427416);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DocModelMine.RecordsBean item) {

        CommonUtils.loadRoundImage(item.getImgUrl(), helper.getView(R.id.image),8);
        String content =String.format("%s·%s",item.getCropName(),item.getBreedName());

        // 按方案状态选择名称后的状态图标
        int res = 0;
        // Unlisted statuses, including 2, keep res at 0, which is passed on as the trailing icon.
        switch (item.getProgramStatus()){
            case -1:res = 2131165474;break;
            case 0:res = 2131165456;break;
            case 1:res = 2131165559;break;
            case 3:res = 2131165455;break;
            case 9:res = 2131165459;break;
        }
        helper.setText(R.id.name, TextHelper.withTrailingIcon(content,res))
                .setText(R.id.intro,String.format("%s/%s/%s/%s",
                        item.getMainArea(),
                        item.getPlantingPatternMsg(),
                        item.getQualityMsg(),
                        item.getProperScaleMsg()
                        ));

        // Category 1 and 2 have labels; any other category shows an empty type.
        helper.setText(R.id.type, item.getProgramCategory() == 1 ? "综合":(item.getProgramCategory() == 2 ? "病虫害" : ""));
    }
}
