/*
 * Wraps a DiscernRecord as a SectionEntity item, or builds a header row from a flag and text.
 */
package com.cyletor.rkkj.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RecordListSection2 extends SectionEntity<DiscernRecord> {
    public RecordListSection2(boolean isHeader, String header){
        super(isHeader,header);
    }

    public RecordListSection2(DiscernRecord recordsBean) {
        super(recordsBean);
    }
}
