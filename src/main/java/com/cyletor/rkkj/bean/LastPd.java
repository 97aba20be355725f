/*
 * Holds one record: an int id, a delete flag, a user id, crop and pd identifiers and names, a type
 * string, a create time string, and a location. The location is stored both as latitude and
 * longitude doubles and as a combined lonLat string.
 */
package com.cyletor.rkkj.bean;

public class LastPd {

    public String createTime;
    public String cropId;
    /**
     * Bare int defaulting to 0; nothing here filters on it.
     */
    public int delFlag;
    public int diUserId;
    public int id;
    /**
     * latitude, longitude and lonLat are independent fields. Setting one does not update the
     * others, so they can disagree. Unset doubles read as 0.0, not null.
     */
    public double latitude;
    public String lonLat;
    public double longitude;
    public String pdId;
    public String pdName;
    public String type;

    public String getCreateTime() {
        return createTime;
    }

    public String getCropId() {
        return cropId;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getDiUserId() {
        return diUserId;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLonLat() {
        return lonLat;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPdId() {
        return pdId;
    }

    public String getPdName() {
        return pdName;
    }

    public String getType() {
        return type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDiUserId(int diUserId) {
        this.diUserId = diUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
