/*
 * Wraps an IdentificationRecord.RecordsBean.DataBean as a SectionEntity item, or builds a header
 * row from a flag and a title string.
 */
package com.cyletor.rkkj.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RecordListSection extends SectionEntity<IdentificationRecord.RecordsBean.DataBean> {
    public RecordListSection(boolean isHeader, String header){
        super(isHeader,header);
    }

    public RecordListSection(IdentificationRecord.RecordsBean.DataBean recordsBean) {
        super(recordsBean);
    }
}
