/*
 * Flat holder for one retailer's data. Every id, flag and code is a primitive int, so unset
 * numbers read as 0 instead of null. The getters and setters only read and write the public
 * fields.
 */
package com.cyletor.rkkj.bean;

public class RetailerBean {

    public String avatarImg;
    /**
     * canCall, isBinded and isGood are ints rather than booleans. This class defines no values for
     * them and performs no check, so any int is kept as given.
     */
    public int canCall;
    /**
     * facilitatorId and retailerId are int here, while RetailerInfo and
     * RetailerInfoWithFacilitatorOutput hold ids of the same name as Long. Moving a value between
     * them narrows it, so ids beyond the int range would not fit.
     */
    public int facilitatorId;
    public String facilitatorName;
    public int isBinded;
    public int isGood;
    public String mobile;
    public String nikeName;
    public int retailerId;
    /**
     * userRoleType is a bare int code, and no constants for it are defined in this class.
     */
    public int userRoleType;

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public int getCanCall() {
        return canCall;
    }

    public void setCanCall(int canCall) {
        this.canCall = canCall;
    }

    public int getFacilitatorId() {
        return facilitatorId;
    }

    public void setFacilitatorId(int facilitatorId) {
        this.facilitatorId = facilitatorId;
    }

    public String getFacilitatorName() {
        return facilitatorName;
    }

    public void setFacilitatorName(String facilitatorName) {
        this.facilitatorName = facilitatorName;
    }

    public int getIsBinded() {
        return isBinded;
    }

    public void setIsBinded(int isBinded) {
        this.isBinded = isBinded;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public int getUserRoleType() {
        return userRoleType;
    }

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;
    }
}
