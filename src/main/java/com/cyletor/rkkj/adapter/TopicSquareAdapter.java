/*
 * Binds topic entries into item_topic_square rows. Each row gets a tag icon, the topic name
 * wrapped in # marks, a discussion count and a relative update time.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ShowTimeLists2;

import app.common.DateUtils;

public class TopicSquareAdapter extends BaseQuickAdapter {


    /**
     * Selects between the two non-hot tag icons. It is public and read on every bind, so a change
     * affects rows bound after it.
     */
    public boolean highlight;

    public TopicSquareAdapter(boolean highlight) {
        super(R.layout.item_topic_square);
        this.highlight = highlight;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        ShowTimeLists2.TopicBean item = (ShowTimeLists2.TopicBean) o;
        // A hot flag of 1 overrides highlight: such rows always show the fire icon. Only other
        // rows use the highlighted or plain tag.
        if (item.getHotFlag() == 1) {
            helper.setImageResource(R.id.iv_fm, R.mipmap.ic_fire2);
        } else {
            if (highlight) {
                helper.setImageResource(R.id.iv_fm, R.drawable.ic_tag_hl);
            } else {
                helper.setImageResource(R.id.iv_fm, R.drawable.ic_tag_mo);
            }
        }
        helper.setText(R.id.tv_topic_name, "#" + item.getTopicName() + "#");
        helper.setText(R.id.tv_count, "讨论" + item.getShowNumber());
        // The last-update string must match yyyy-MM-dd HH:mm:ss. It is parsed to millis, then
        // turned into relative text followed by a fixed suffix.
        helper.setText(R.id.tv_time, DateUtils.formatRelativeTime(DateUtils.parseTimeMillis("yyyy-MM-dd HH:mm:ss", item.getLastUpdateTime())) + "更新");
    }
}
