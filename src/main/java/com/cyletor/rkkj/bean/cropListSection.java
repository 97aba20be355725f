/*
 * Wraps one CropBean as an item row, or builds a titled header row, for a sectioned list.
 */
package com.cyletor.rkkj.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class cropListSection extends SectionEntity<CropBean>{
    public cropListSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public cropListSection (CropBean beans){
        super(beans);
    }
}
