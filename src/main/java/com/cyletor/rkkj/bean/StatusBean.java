/*
 * Configures a status page. emptyStr and loadingStr start as empty strings rather than null, so
 * readers can call isEmpty() without a null check. emptyImageSize and verticalBias start at 0 and
 * have no setters.
 */
package com.cyletor.rkkj.bean;

/**
 * Texts, icon size (mm) and vertical bias of a screen's status page; empty texts keep the defaults.
 */
public class StatusBean {
    public String emptyStr = "";
    public String loadingStr = "";
    public int emptyImageSize;
    public int verticalBias;

    public String getEmptyStr() {
        return emptyStr;
    }

    public String getLoadingStr() {
        return loadingStr;
    }

    public int getEmptyImageSize() {
        return emptyImageSize;
    }

    public int getVerticalBias() {
        return verticalBias;
    }

    public void setEmptyStr(String emptyStr) {
        this.emptyStr = emptyStr;
    }

    public void setLoadingStr(String loadingStr) {
        this.loadingStr = loadingStr;
    }
}
