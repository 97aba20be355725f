/*
 * Holds one planted crop entry for a user: crop id, image, name, area and planting year, all
 * stored as given.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;

/**
 * 用户种植信息Bean
 */
public class UserPlantInfoDTO implements Serializable {

    public String cropId;   //作物id
    public String imgUrl;
    public String name;     //作物名称
    /**
     * Integer, so it can be null when unknown; unboxing a null value throws NullPointerException.
     */
    public Integer plantArea;
    /**
     * Nullable in the same way; no range check is made on the year.
     */
    public Integer plantDateYear;

    public String getCropId() {
        return cropId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getPlantArea() {
        return plantArea;
    }

    public Integer getPlantDateYear() {
        return plantDateYear;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlantArea(Integer plantArea) {
        this.plantArea = plantArea;
    }

    public void setPlantDateYear(Integer plantDateYear) {
        this.plantDateYear = plantDateYear;
    }

}
