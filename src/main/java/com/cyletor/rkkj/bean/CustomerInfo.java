/*
 * Holds a customer's profile as public fields with accessors: identity, contact, planting and
 * followed crops, role, address with coordinates, avatar, and binding and tagging state. Two
 * getters replace null with a default, and getVisibleName picks the note name over the nickname
 * for display.
 */
package com.cyletor.rkkj.bean;

import app.common.TextHelper;

import java.math.BigDecimal;
import java.util.List;

public class CustomerInfo {
    /**
     * 用户ID
     */
    public String userId;

    /**
     * 昵称
     */
    public String nikeName;
    /**
     * 用户名
     */
    public String realName;
    /**
     * 联系电话
     */
    public String mobile;
    /**
     * 用户种植信息
     */
    public List<UserPlantInfoDTO> userPlantInfoList;

    /**
     * 关注作物
     */
    public List<CropBean> attentionCropList;

    /**
     * 角色
     */
    public int userRoleType;
    /**
     * 用户地址
     */
    public String address;

    /**
     * adcode, pcode and citycode are independent strings; nothing here checks that they agree with
     * address or formatAddress.
     */
    public String adcode;

    public String pcode;

    public String citycode;

    public String formatAddress;

    /**
     * BigDecimal keeps the coordinate exactly as received, with no double rounding; it is null
     * when absent.
     */
    public BigDecimal longitude;

    public BigDecimal latitude;

    /**
     * Stored as text, so no unit or numeric parsing happens here.
     */
    public String range;

    /**
     * 头像Url
     */
    public String avatarImg;
    /**
     * 性别
     */
    public Integer sex;
    /**
     * 年龄
     */
    public Integer ageYear;

    /**
     * A primitive boolean, so it reads false when never set.
     */
    public boolean isBind;//是否是我绑定的

    public String bindTime;//绑定时间

    /**
     * A boxed Integer that may be null, and unboxing a null into an int throws
     * NullPointerException; isGood, canCall and ageYear carry the same risk.
     */
    public Integer isPullNew;//是否已是下线

    public Integer isGood;//是否是优质

    /**
     * 备注名称
     */
    public String noteName;

    public String keyWord;

    /**
     * Tag entries are CodeValues, which compare by code only.
     */
    public List<CodeValue> customerTagList;

    /**
     * A primitive int that defaults to 0 when never set.
     */
    public int checkStatus;//审核状态

    public Integer canCall;

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public Integer getAgeYear() {
        return ageYear;
    }

    public List<CropBean> getAttentionCropList() {
        return attentionCropList;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getBindTime() {
        return bindTime;
    }

    public Integer getCanCall() {
        return canCall;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getCitycode() {
        return citycode;
    }

    public List<CodeValue> getCustomerTagList() {
        return customerTagList;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public Integer getIsGood() {
        return isGood;
    }

    public Integer getIsPullNew() {
        return isPullNew;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNikeName() {
        return nikeName;
    }

    /**
     * Returns an empty string for a null note name, so callers can call string methods directly; a
     * stored empty name is returned as it is.
     */
    public String getNoteName() {
        return noteName == null ? "" : noteName;
    }

    public String getPcode() {
        return pcode;
    }

    public String getRange() {
        return range;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns 0 when sex is null, so the result unboxes without throwing; the field itself stays
     * null.
     */
    public Integer getSex() {
        return sex == null ? 0 : sex;
    }

    public String getUserId() {
        return userId;
    }

    public List<UserPlantInfoDTO> getUserPlantInfoList() {
        return userPlantInfoList;
    }

    public int getUserRoleType() {
        return userRoleType;
    }

    /**
     * 获取要显示的名字
     */
    public String getVisibleName() {
        // Prefers noteName, and returns nikeName (which may be null) when
        // TextHelper.isNullOrEmpty(noteName) is true. It reads the field, not getNoteName.
        // Example: noteName null and nikeName "grower01" gives "grower01"; noteName "East plot"
        // gives "East plot".
        return TextHelper.isNullOrEmpty(noteName) ? nikeName : noteName;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgeYear(Integer ageYear) {
        this.ageYear = ageYear;
    }

    public void setAttentionCropList(List<CropBean> attentionCropList) {
        this.attentionCropList = attentionCropList;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    /**
     * Writes the isBind field; the accessor pair is named setBind and isBind rather than after the
     * field.
     */
    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public void setCanCall(Integer canCall) {
        this.canCall = canCall;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCustomerTagList(List<CodeValue> customerTagList) {
        this.customerTagList = customerTagList;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public void setIsGood(Integer isGood) {
        this.isGood = isGood;
    }

    public void setIsPullNew(Integer isPullNew) {
        this.isPullNew = isPullNew;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPlantInfoList(List<UserPlantInfoDTO> userPlantInfoList) {
        this.userPlantInfoList = userPlantInfoList;
    }

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;
    }
}
