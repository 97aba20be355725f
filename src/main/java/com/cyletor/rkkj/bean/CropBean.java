/*
 * Describes one crop (id, name, icon, image, a new flag, a type and a checked state) and reports
 * itself as list item type 1.
 */
package com.cyletor.rkkj.bean;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 作物
 */
public class CropBean implements MultiItemEntity, Serializable {
    public String cropId;
    public String name;
    public String icon;
    public String imgUrl;
    public int newFlag;
    public int type;
    /**
     * Selection state, false by default; setCheck and isCheck read and write it.
     */
    public boolean check;

    @NonNull
    public String getCropId() {
        return cropId;
    }

    public String getIcon() {
        return icon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public int getType() {
        return type;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCropId(@NonNull String cropId) {
        this.cropId = cropId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 1 for every crop and does not read the type field, so the stored type has no effect
     * on the item type.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public boolean isCheck() {
        return check;
    }
}
