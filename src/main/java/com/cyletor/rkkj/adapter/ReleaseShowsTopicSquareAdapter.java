/*
 * Lists topics to choose when posting a show. Each row shows a badge, the name wrapped as
 * "#name#", a discussion count and a relative update time. A placeholder with id -1 shows fixed
 * "new topic" text instead of real counts.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ShowTimeLists2;

import app.util.StringUtils;
import app.common.DateUtils;

public class ReleaseShowsTopicSquareAdapter extends BaseQuickAdapter {
    public ReleaseShowsTopicSquareAdapter() {
        super(R.layout.item_release_shows_topic_square);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        ShowTimeLists2.TopicBean data = (ShowTimeLists2.TopicBean) item;

        // A hotFlag of 1 gets the hot badge; any other value falls back to the system-topic icon.
        if (data.getHotFlag() == 1) {
            helper.setImageResource(R.id.iv_badge, R.mipmap.topic_hot_icon);
        } else {
            helper.setImageResource(R.id.iv_badge, R.drawable.ic_icon_system_topic);
        }


        // id -1 marks a topic that has not been created yet
        if (data.getId() == -1) {
            // A topic name of "水稻" renders as "#水稻#"; the count and time are fixed strings because
            // such a topic has no stored stats yet.
            helper.setText(R.id.topic, StringUtils.builderOf("#").append(data.getTopicName()).append("#").toString())
                    .setText(R.id.tv_talk_count, "新话题")
                    .setText(R.id.tv_update_time, "1分钟前更新");
        } else {
            // lastUpdateTime must match "yyyy-MM-dd HH:mm:ss" to be parsed into millis, which are
            // then turned into relative text with "更新" appended.
            helper.setText(R.id.topic, StringUtils.builderOf("#").append(data.getTopicName()).append("#").toString())
                    .setText(R.id.tv_talk_count, StringUtils.builderOf("讨论").append(data.getShowNumber()).toString())
                    .setText(R.id.tv_update_time, DateUtils.formatRelativeTime(DateUtils.parseTimeMillis("yyyy-MM-dd HH:mm:ss", data.getLastUpdateTime())) + "更新");
        }


    }
}
