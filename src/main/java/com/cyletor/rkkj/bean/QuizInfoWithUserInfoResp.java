/*
 * Extends QuizInfo with a crop name, AppDiscernSimilarResp entries and a UserInfo. Because
 * QuizInfo is Serializable, serializing an instance also writes these fields, so their runtime
 * types must be serializable too.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

public class QuizInfoWithUserInfoResp extends QuizInfo {

    public static final long serialVersionUID = 1L;
    public String cropName;
    public List<AppDiscernSimilarResp> discernList;
    public UserInfo userInfo;

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public List<AppDiscernSimilarResp> getDiscernList() {
        return discernList;
    }

    public void setDiscernList(List<AppDiscernSimilarResp> discernList) {
        this.discernList = discernList;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returns the literal 1L, not the field, so the two must be kept equal by hand.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }
}
