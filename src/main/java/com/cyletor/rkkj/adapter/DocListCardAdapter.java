/*
 * Card version of the expert row. Crop joining, badge choice, fee text and online icon work the
 * same way, but the name comes from getVisibleName and the title shows only the position, without
 * the employer.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.DocListBean;
import com.cyletor.rkkj.R;

import app.common.TextHelper;

public class DocListCardAdapter extends BaseQuickAdapter<DocListBean.RecordsBean, BaseViewHolder> {
    public DocListCardAdapter() {
        super(R.layout.layout_doc_list_item_card);
    }

    @Override
    public void convert(BaseViewHolder helper, DocListBean.RecordsBean item) {
        StringBuilder sb = new StringBuilder();
        // Joins crop names with "、" and no trailing separator; a null list leaves the specialty
        // text empty.
        if (item.getFieldCrops()!=null){
            for (int i = 0; i < item.getFieldCrops().size(); i++) {
                DocListBean.RecordsBean.FieldCropsBean fieldCropsBean = item.getFieldCrops().get(i);
                sb.append(fieldCropsBean.getName()).append(i == item.getFieldCrops().size() - 1 ? "" : "、");
            }
        }
        helper.setText(R.id.name, TextHelper.withTrailingIcon(item.getVisibleName(),item.getUserRoleType()== 2 ? R.drawable.huizhang:R.drawable.huizhang_v))
                .setText(R.id.title, item.getPositionName())
                .setText(R.id.price, String.format("在线问诊 %s积分", item.getChargeAmount()))
                .setText(R.id.audit, String.format("擅长领域：%s",sb.toString()))
                .addOnClickListener(R.id.button);
        ImageView img = helper.getView(R.id.img);
        CommonUtils.loadRoundImage(item.getAvatarImg(), img,8);
        ImageView icon = helper.getView(R.id.icon);
        // An online state of 1 shows the online icon, and any other value shows the offline one.
        icon.setImageResource(item.getOnlineState()==1?R.mipmap.doc_online:R.mipmap.doc_offline);
    }
}
