/*
 * Binds one system notification row with its title, body text and creation time, formatted by
 * DateUtils.formatChatTime in the same style as the chat timestamps.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.MyTrendsBean;

import app.common.DateUtils;

public class SystemPushAdapter extends BaseQuickAdapter {
    public SystemPushAdapter() {
        super(R.layout.sys_information_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        MyTrendsBean.RecordsBean recordsBean = (MyTrendsBean.RecordsBean) item;
        holder
                .setText(R.id.title, recordsBean.getTitle())
                .setText(R.id.text, recordsBean.getContent())
                .setText(R.id.time, DateUtils.formatChatTime(recordsBean.getCreateTime()));

    }
}
