/*
 * Fills an expert list row with the name and a role badge, employer and position, the consultation
 * fee in points, and the joined specialty crops. The consult button is registered as a child
 * click, and the online state chooses the status icon.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.DocListBean;
import com.cyletor.rkkj.R;

import app.common.TextHelper;

public class DocListAdapter extends BaseQuickAdapter<DocListBean.RecordsBean, BaseViewHolder> {
    public DocListAdapter() {
        super(R.layout.layout_doc_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, DocListBean.RecordsBean item) {
        StringBuilder sb = new StringBuilder();
        // Joins crop names with "、" and no trailing separator, so A, B, C becomes "A、B、C". A null
        // list leaves the builder empty, and the line then reads just "擅长领域：".
        if (item.getFieldCrops()!=null){
            for (int i = 0; i < item.getFieldCrops().size(); i++) {
                DocListBean.RecordsBean.FieldCropsBean fieldCropsBean = item.getFieldCrops().get(i);
                sb.append(fieldCropsBean.getName()).append(i == item.getFieldCrops().size() - 1 ? "" : "、");
            }
        }
        // Role type 2 gets one badge, and any other role type gets the other.
        helper.setText(R.id.name, TextHelper.withTrailingIcon(item.getNikeName(),item.getUserRoleType()== 2 ? R.drawable.huizhang:R.drawable.huizhang_v))
                .setText(R.id.title, String.format("%s%s%s",item.getEmployer(),"丨",item.getPositionName()))
                .setText(R.id.price, String.format("在线问诊 %s积分", item.getChargeAmount()))
                .setText(R.id.audit, String.format("擅长领域：%s",sb.toString()))
                .addOnClickListener(R.id.button);
        ImageView img = helper.getView(R.id.img);
        CommonUtils.loadRoundImage(item.getAvatarImg(), img,8);
        ImageView icon = helper.getView(R.id.icon);
        icon.setImageResource(item.getOnlineState()==1?R.mipmap.doc_online:R.mipmap.doc_offline);
    }
}
