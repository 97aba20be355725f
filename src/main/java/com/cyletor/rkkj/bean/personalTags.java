/*
 * Same sectioned-list entry shape, but item rows carry a CodeValue instead of a crop.
 */
package com.cyletor.rkkj.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class personalTags extends SectionEntity<CodeValue> {
    public personalTags(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public personalTags (CodeValue beans){
        super(beans);
    }
}
