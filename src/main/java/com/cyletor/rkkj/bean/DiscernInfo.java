/*
 * Holds one recognition record as serializable public fields with plain accessors: requester ids,
 * crop, submitted image, record number, capture location and the list of similar results.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;
import java.util.List;

public class DiscernInfo implements Serializable {

    public String openId;

    public String support;

    public String cropId;

    public String cropName;

    /**
     * A boxed Long, so it may be null; unboxing a null into a long throws NullPointerException.
     */
    public Long userId;

    public String identifyImg;

    public String discernNo;

    /**
     * Longitude, latitude and altitude are kept as strings; nothing here parses or range-checks
     * them.
     */
    public String identifyLon;

    public String identifyLat;

    public String identifyAltitude;

    /**
     * May be null or empty; the list is returned and replaced by reference, so changes made
     * through the getter reach this object.
     */
    public List<DiscernSimilarPDResp> similarPDs;

    /**
     * A boxed Integer, so it may be null; unboxing a null into an int throws NullPointerException.
     */
    public Integer type;

    public String getCropId() {
        return cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public String getDiscernNo() {
        return discernNo;
    }

    public String getIdentifyAltitude() {
        return identifyAltitude;
    }

    public String getIdentifyImg() {
        return identifyImg;
    }

    public String getIdentifyLat() {
        return identifyLat;
    }

    public String getIdentifyLon() {
        return identifyLon;
    }

    public String getOpenId() {
        return openId;
    }

    public List<DiscernSimilarPDResp> getSimilarPDs() {
        return similarPDs;
    }

    public String getSupport() {
        return support;
    }

    public Integer getType() {
        return type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setDiscernNo(String discernNo) {
        this.discernNo = discernNo;
    }

    public void setIdentifyAltitude(String identifyAltitude) {
        this.identifyAltitude = identifyAltitude;
    }

    public void setIdentifyImg(String identifyImg) {
        this.identifyImg = identifyImg;
    }

    public void setIdentifyLat(String identifyLat) {
        this.identifyLat = identifyLat;
    }

    public void setIdentifyLon(String identifyLon) {
        this.identifyLon = identifyLon;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSimilarPDs(List<DiscernSimilarPDResp> similarPDs) {
        this.similarPDs = similarPDs;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Java serialization compares this id with a stream's stored id, so changing it makes older
     * serialized records fail to load.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Returns the literal 1L instead of reading the field, so both must change together.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }
}
