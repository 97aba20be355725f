/*
 * Adapts comment records to the library's sectioned list adapter: a header row carries a title and
 * a count, and an item row wraps one UserCommentBean.RecordsBean with count left at 0.
 */
package com.cyletor.rkkj.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class QuestionDetailBean extends SectionEntity<UserCommentBean.RecordsBean> {

    public int count;
    public String headerText;

    public QuestionDetailBean(boolean isHeader,String headerText,int count) {
        super(isHeader,headerText);
        this.count = count;
        // headerText is kept here as well as in SectionEntity, so setHeaderText later updates only
        // this copy.
        this.headerText = headerText;

    }

    public QuestionDetailBean(UserCommentBean.RecordsBean recordsBean) {
        super(recordsBean);

    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
}
