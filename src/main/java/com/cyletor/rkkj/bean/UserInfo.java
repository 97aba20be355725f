/*
 * Holds a user's profile: identity, contact details, device details, address and role. Nullable
 * wrapper types are used for the id, online state and role, so unset fields stay null rather than
 * defaulting to zero. Instances can be written with Java serialization under a fixed stream
 * version.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;

/**
 * 用户信息Bean
 */
public class UserInfo implements Serializable {
    /**
     * Fixed stream version id; changing it makes earlier serialized UserInfo data fail to read
     * back with InvalidClassException.
     */
    public static final long serialVersionUID = 549148007850252301L;

    /**
     * Boxed Long, so it may be null; unboxing it into a long when null throws
     * NullPointerException.
     */
    public Long userId;                //用户ID
    public String userName;            //用户名
    public String email;               //邮件
    public String mobile;              //电话
    public String openId;
    public String avatarImg;           //用户头像
    /**
     * Typed String here, unlike the Object-typed field of the same name in
     * TopicDetailsBean.UserBaseInfoBean.
     */
    public String commonAddress;       //常用地址
    public String deviceId;
    public String deviceType;
    /**
     * Boxed Integer that may be null; compare with equals or check for null before unboxing.
     */
    public Integer onlineState;        //在线状态
    public String formatAddress;       //地址
    public String nikeName;            //昵称
    /**
     * Also nullable; the meaning of each role number is not defined in this class.
     */
    public Integer userRoleType;       //用户角色
    public String devicePushToken;     //设备推送token

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getCommonAddress() {
        return commonAddress;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDevicePushToken() {
        return devicePushToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEmail() {
        return email;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNikeName() {
        return nikeName;
    }

    public Integer getOnlineState() {
        return onlineState;
    }

    public String getOpenId() {
        return openId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getUserRoleType() {
        return userRoleType;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public void setCommonAddress(String commonAddress) {
        this.commonAddress = commonAddress;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevicePushToken(String devicePushToken) {
        this.devicePushToken = devicePushToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setOnlineState(Integer onlineState) {
        this.onlineState = onlineState;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRoleType(Integer userRoleType) {
        this.userRoleType = userRoleType;
    }
}
