/*
 * A section adapter for recognition records. BaseSectionQuickAdapter sends header entries to
 * convertHead (R.layout.item_head), which shows the section title. It sends the other entries to
 * convert (R.layout.item_my_record_list), which shows the record name, an optional similarity
 * score, the crop name, a rounded image and the formatted creation time.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.RecordListSection;

import app.common.DateUtils;

import java.util.ArrayList;

public class MyRecordListAdapter extends BaseSectionQuickAdapter<RecordListSection, BaseViewHolder> {

    public MyRecordListAdapter() {
        // The adapter starts with an empty list; sections are supplied later through the adapter's
        // data methods.
        super(R.layout.item_my_record_list,R.layout.item_head,new ArrayList<RecordListSection>());
    }

    @Override
    public void convert(BaseViewHolder helper, RecordListSection item2) {
        RecordListSection item=item2;
        helper.setText(R.id.tv_name, item.t.getPdName());
        // With no dconf value the score view is GONE. Otherwise it is shown; a dconf of 87 becomes
        // "相似度 87%".
        if(item.t.getDconf()==null){
            helper.setGone(R.id.tv_score,false);
        }else{
            helper.setGone(R.id.tv_score,true);
            helper.setText(R.id.tv_score,"相似度 "+item.t.getDconf()+"%");
        }
        helper.setText(R.id.tv_grow_type, item.t.getCropName());
        ImageView imgIamge = helper.getView(R.id.iv_image);
        CommonUtils.loadRoundImage(item.t.getIdentifyImg(), imgIamge, 12);
        helper.setText(R.id.tv_time, DateUtils.formatChatTime(item.t.getCreateTime()));
        // A tap anywhere on the row's item view goes to the item-child click listener.
        helper.addOnClickListener(R.id.item);
    }

    @Override
    public void convertHead(BaseViewHolder baseViewHolder, RecordListSection recordListSection) {
        baseViewHolder.setText(R.id.title,recordListSection.header);
    }
}
