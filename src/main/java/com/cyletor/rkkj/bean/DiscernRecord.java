/*
 * Holds one identification row with getters only, so its public fields are filled by direct
 * assignment. Every value, including the similarity and the time, is kept as a string, and nothing
 * here parses them.
 */
package com.cyletor.rkkj.bean;

/**
 * One identification of a farmer, as listed on the farmer's pages; dconf is the top similarity.
 */
public class DiscernRecord {
    public String createTime;
    public String cropId;
    public String cropName;
    /**
     * A String here, unlike the BigDecimal in DiscernSimilarPDResp, so any number formatting is
     * left to whoever displays it.
     */
    public String dconf;
    public String discernNo;
    public String identifyImg;
    public String pdName;

    public String getCreateTime() {
        return createTime;
    }

    public String getCropId() {
        return cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public String getDconf() {
        return dconf;
    }

    public String getDiscernNo() {
        return discernNo;
    }

    public String getIdentifyImg() {
        return identifyImg;
    }

    public String getPdName() {
        return pdName;
    }
}
