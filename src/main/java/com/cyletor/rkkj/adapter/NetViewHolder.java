/*
 * A banner page holder for site messages. bindData checks the message category. For the discern
 * and Q&A categories, it parses the JSON extra into the matching response type to get the user's
 * nickname, then sets fixed action and content labels and the formatted creation time. Other
 * categories leave the four views untouched, so they keep whatever an earlier binding wrote.
 */
package com.cyletor.rkkj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.DiscernWithUserInfoResp;
import com.cyletor.rkkj.bean.MsgSiteCategoryEnum;
import com.cyletor.rkkj.bean.QuizInfoWithUserInfoResp;
import com.cyletor.rkkj.bean.SiteMsg;
import com.zhpan.bannerview.BaseViewHolder;

import app.common.DateUtils;
import app.common.JsonUtils;

public class NetViewHolder extends BaseViewHolder<SiteMsg> {

    public NetViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(SiteMsg data, int position, int pageSize) {
        TextView tvContent=(TextView) findView(R.id.content);
        TextView tvName=(TextView) findView(R.id.tv_name);
        TextView tvType=(TextView) findView(R.id.tv_type);
        TextView tvTime=(TextView) findView(R.id.tv_msg_time);
        // The enum name is the receiver of equals, so a null category simply fails both checks.
        if(MsgSiteCategoryEnum.RETAILER_FARMER_LIST_DISCERN_TIDING.name().equals(data.getCategory())){
            // The extra JSON is parsed on every bind; the parsed response must contain userInfo
            // for the nickname lookup.
            DiscernWithUserInfoResp resp=JsonUtils.fromJson(data.getExtra(),DiscernWithUserInfoResp.class);
            tvName.setText(resp.getUserInfo().getNikeName());
            tvType.setText("识别了一条");
            tvContent.setText("病虫害");
            tvTime.setText(DateUtils.formatChatTime(data.getCreateTime()));
        }else if(MsgSiteCategoryEnum.RETAILER_FARMER_LIST_QA_TIDING.name().equals(data.getCategory())){
            QuizInfoWithUserInfoResp resp=JsonUtils.fromJson(data.getExtra(),QuizInfoWithUserInfoResp.class);
            tvName.setText(resp.getUserInfo().getNikeName());
            tvType.setText("发布了一条");
            tvContent.setText("新问答");
            tvTime.setText(DateUtils.formatChatTime(data.getCreateTime()));
        }
    }
}
