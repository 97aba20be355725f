/*
 * Holds one result: crop and discern identifiers, the identify image and location values as
 * Strings, int source, type and user id, a support string, an openId, an activityResult flag, and
 * a list of SimilarPDsBean candidates. Each candidate carries a pd id, name, type, typical image,
 * a double dconf, a garble flag and commonNameSort. Both classes implement Serializable, which
 * Java serialization requires of every object reached through the fields. So the List stored in
 * similarPDs must also be a serializable implementation, such as ArrayList.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding or
 * removing a field therefore changes that value, and instances serialized under the old shape will
 * not deserialize.
 */
public class IntelligentResult implements Serializable {


    public String cropId;
    public String discernNo;
    /**
     * Altitude, latitude and longitude are kept as Strings, so any arithmetic or comparison on
     * them needs parsing first.
     */
    public String identifyAltitude;
    public String identifyImg;
    public String identifyLat;
    public String identifyLon;
    public int imgSource;
    public String support;
    public int type;
    public int userId;
    /**
     * Null until set. The order is whatever list the setter received; nothing here sorts by dconf.
     */
    public List<SimilarPDsBean> similarPDs;
    public String openId;
    public boolean activityResult;

    public String getCropId() {
        return cropId;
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

    public int getImgSource() {
        return imgSource;
    }

    public String getSupport() {
        return support;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public List<SimilarPDsBean> getSimilarPDs() {
        return similarPDs;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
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

    public void setImgSource(int imgSource) {
        this.imgSource = imgSource;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSimilarPDs(List<SimilarPDsBean> similarPDs) {
        this.similarPDs = similarPDs;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isActivityResult() {
        return activityResult;
    }

    public void setActivityResult(boolean activityResult) {
        this.activityResult = activityResult;
    }

    /**
     * One candidate in similarPDs. It must stay Serializable for the outer object to serialize.
     */
    public static class SimilarPDsBean implements Serializable {

        public String pdId;
        public String pdName;
        public String type;
        public String typicalImg;
        /**
         * Primitive double, so an unset value reads as 0.0.
         */
        public double dconf;
        public boolean garble;
        public String commonNameSort;

        public double getDconf() {
            return dconf;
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

        public String getTypicalImg() {
            return typicalImg;
        }

        public boolean isGarble() {
            return garble;
        }

        /**
         * Both this getter and setCommonName read or write commonNameSort, but under different
         * names. Code that pairs accessors by name will see two separate properties, while the
         * public field stays directly reachable.
         */
        public String getcommonNameSort() {
            return commonNameSort;
        }

        /**
         * Writes commonNameSort, the only field this setter touches, whatever its parameter is
         * called.
         */
        public void setCommonName(String commonName) {
            this.commonNameSort = commonName;
        }

        public void setDconf(double dconf) {
            this.dconf = dconf;
        }

        public void setGarble(boolean garble) {
            this.garble = garble;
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

        public void setTypicalImg(String typicalImg) {
            this.typicalImg = typicalImg;
        }
    }
}
