/*
 * Holds one topic's data, including flags, counters, timestamps, the owner's id and an optional
 * nested record of the owner's profile. Each field is public and also has a getter and setter.
 * Writing a field directly or through its setter changes the same state, so callers may mix the
 * two styles. No method checks, converts or derives a value: everything is stored exactly as
 * given.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;

/**
 * Plain data holder for one topic; Serializable so it can travel in an Intent or Bundle. The
 * nested UserBaseInfoBean is Serializable too, so an instance with userBaseInfo set can be
 * written out as well.
 */
public class TopicDetailsBean implements Serializable {
    /**
     * Plain int, so an unset flag reads as 0; nothing here limits it to particular values.
     */
    public int commonFlag;
    /**
     * Kept as raw text; this class never parses or compares the time.
     */
    public String createTime;
    public int hotFlag;
    public int id;
    public String imageUrl;
    /**
     * Its getter is isIsAttention and its setter setIsAttention, named after the field with its
     * leading "is" kept, so search for those exact names when renaming.
     */
    public boolean isAttention;
    public String lastUpdateTime;
    /**
     * Count stored as given; nothing here increments it or keeps it from going negative.
     */
    public int showNumber;
    public String topicName;
    /**
     * Serializable, so it may be set when this bean is written out; see the class note.
     */
    public UserBaseInfoBean userBaseInfo;
    /**
     * Separate from the userId inside userBaseInfo; no code here keeps the two equal.
     */
    public int userId;

    public int getCommonFlag() {
        return commonFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHotFlag() {
        return hotFlag;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getShowNumber() {
        return showNumber;
    }

    public String getTopicName() {
        return topicName;
    }

    /**
     * Returns null until setUserBaseInfo is called or the field is assigned, so callers must check
     * before reading nested fields.
     */
    public UserBaseInfoBean getUserBaseInfo() {
        return userBaseInfo;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Boolean accessor for isAttention; its name doubles the "is" prefix.
     */
    public boolean isIsAttention() {
        return isAttention;
    }

    public void setCommonFlag(int commonFlag) {
        this.commonFlag = commonFlag;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setShowNumber(int showNumber) {
        this.showNumber = showNumber;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUserBaseInfo(UserBaseInfoBean userBaseInfo) {
        this.userBaseInfo = userBaseInfo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Serializable, like the enclosing bean.
     */
    public static class UserBaseInfoBean implements Serializable {
        /**
         * Profile fields of the topic's user, stored as given with no checks; a fresh instance has
         * null strings and zero numbers.
         */
        public String adcode;
        public String avatarImg;
        /**
         * Declared as Object, so any value can be stored. Java serialization of the enclosing bean
         * throws NotSerializableException if the stored object is not itself Serializable.
         */
        public Object commonAddress;
        public String createTime;
        /**
         * Also typed Object, with the same serialization rule as commonAddress.
         */
        public Object devicePushToken;
        public String deviceType;
        public String formatAddress;
        /**
         * Defaults to 0.0 when never set, the same as a real coordinate of zero, so an unset value
         * cannot be told apart here.
         */
        public double latitude;
        public double longitude;
        public String mobile;
        public String nikeName;
        /**
         * Plain int with no range check; an unset value reads as 0.
         */
        public int onlineState;
        public int state;
        public int userId;
        public int userRoleType;

        public String getAdcode() {
            return adcode;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public Object getCommonAddress() {
            return commonAddress;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getDevicePushToken() {
            return devicePushToken;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getFormatAddress() {
            return formatAddress;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNikeName() {
            return nikeName;
        }

        public int getOnlineState() {
            return onlineState;
        }

        public int getState() {
            return state;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserRoleType() {
            return userRoleType;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public void setCommonAddress(Object commonAddress) {
            this.commonAddress = commonAddress;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDevicePushToken(Object devicePushToken) {
            this.devicePushToken = devicePushToken;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setFormatAddress(String formatAddress) {
            this.formatAddress = formatAddress;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public void setOnlineState(int onlineState) {
            this.onlineState = onlineState;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserRoleType(int userRoleType) {
            this.userRoleType = userRoleType;
        }
    }
}
