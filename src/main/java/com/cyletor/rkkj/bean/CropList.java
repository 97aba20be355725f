/*
 * Groups crops under a set name and id as an expandable level-0 list header typed over CropBean
 * children.
 */
package com.cyletor.rkkj.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CropList extends AbstractExpandableItem<CropBean> implements MultiItemEntity {
    /**
     * 作物集合名
     */
    public String name;
    /**
     * 作物集合ID
     */
    public String cropSortId;
    /**
     * 作物集合下作物
     */
    public List<CropBean> cropList;

    /**
     * A plain field of this class; nothing here passes it or cropList into the inherited
     * expandable state.
     */
    public boolean expand;

    /**
     * Fixed at 0 for every group, so group rows and crop rows (type 1) get different item types.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public List<CropBean> getCropList() {
        return cropList;
    }

    public String getCropSortId() {
        return cropSortId;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setCropList(List<CropBean> cropList) {
        this.cropList = cropList;
    }

    public void setCropSortId(String cropSortId) {
        this.cropSortId = cropSortId;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setName(String name) {
        this.name = name;
    }
}
