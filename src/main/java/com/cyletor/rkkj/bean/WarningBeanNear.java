/*
 * Holds one warning point with its creator's details, image, position, the record's ids and name,
 * and a range. Its position appears twice: as numeric latitude and longitude, and as the combined
 * lonLat string. Nothing here parses one form into the other or keeps them in step.
 */
package com.cyletor.rkkj.bean;

/**
 * 服务器返回的预警Bean
 */
public class WarningBeanNear {
    public String createTime;    //创建时间
    /**
     * Odd-prefixed fields are kept exactly as named; they are plain stored values.
     */
    public String diAvatarImg;
    /**
     * Plain int that reads as 0 when unset.
     */
    public int diUId;
    public String diUNikeName;
    public int diUserRoleType;
    public String imgUrl;      //图片
    public double latitude;    //纬度
    /**
     * Text form of the position; it is not parsed into, or built from, latitude and longitude.
     */
    public String lonLat;      //经纬度
    public double longitude;   //经度
    public String pdId;        //病虫害id
    public String pdName;      //病虫害名称
    /**
     * Free text with no set of allowed values in this class.
     */
    public String type;
    /**
     * Explicitly starts at 0f, which is also Java's default for a float field; nothing here limits
     * its range.
     */
    public float range = 0f; //范围

    public String getCreateTime() {
        return createTime;
    }

    public String getDiAvatarImg() {
        return diAvatarImg;
    }

    public int getDiUId() {
        return diUId;
    }

    public String getDiUNikeName() {
        return diUNikeName;
    }

    public int getDiUserRoleType() {
        return diUserRoleType;
    }

    public String getImgUrl() {
        return imgUrl;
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

    public float getRange() {
        return range;
    }

    public String getType() {
        return type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiAvatarImg(String diAvatarImg) {
        this.diAvatarImg = diAvatarImg;
    }

    public void setDiUId(int diUId) {
        this.diUId = diUId;
    }

    public void setDiUNikeName(String diUNikeName) {
        this.diUNikeName = diUNikeName;
    }

    public void setDiUserRoleType(int diUserRoleType) {
        this.diUserRoleType = diUserRoleType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public void setRange(float range) {
        this.range = range;
    }

    public void setType(String type) {
        this.type = type;
    }
}
