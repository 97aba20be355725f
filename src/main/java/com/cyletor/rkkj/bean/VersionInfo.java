/*
 * Holds version details: number, name, download location, update notes, checksum text and creation
 * time, all stored as given.
 */
package com.cyletor.rkkj.bean;

/**
 * 服务器返回的版本信息Bean
 */
public class VersionInfo {

    /**
     * Plain int that defaults to 0 when unset; this class does no comparison with any installed
     * version.
     */
    public int versionCode;
    public String versionName;
    public String downloadUrl;
    public String updateContext;
    /**
     * Stored as text only; no hashing or matching happens in this class.
     */
    public String md5;
    public String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public String getUpdateContext() {
        return updateContext;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUpdateContext(String updateContext) {
        this.updateContext = updateContext;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
