/*
 * Carries one similar-result entry as public string fields with getters and setters: a product id
 * and name, a typical image, a sort key and a dconf value.
 */
package com.cyletor.rkkj.bean;

public class AppDiscernSimilarResp {

    /**
     * Kept as a string, so any numeric use needs parsing by the caller.
     */
    public String dconf;

    public String pdId;

    public String pdName;

    public String typicalImg;

    public String commonNameSort;


    public String getCommonNameSort() {
        return commonNameSort;
    }

    public String getDconf() {
        return dconf;
    }

    public String getPdId() {
        return pdId;
    }

    public String getPdName() {
        return pdName;
    }

    public String getTypicalImg() {
        return typicalImg;
    }

    public void setCommonNameSort(String commonNameSort) {
        this.commonNameSort = commonNameSort;
    }

    public void setDconf(String dconf) {
        this.dconf = dconf;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public void setTypicalImg(String typicalImg) {
        this.typicalImg = typicalImg;
    }
}
