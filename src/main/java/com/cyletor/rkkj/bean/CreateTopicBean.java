/*
 * Holds one topic record as serializable public fields with plain accessors: ids, flags, name,
 * images, and creation and update times.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;

public class CreateTopicBean implements Serializable {

    /**
     * Flag fields are unchecked ints, so any value may be stored, and each is 0 when never set.
     */
    public int commonFlag;
    /**
     * Times are kept as strings and are never parsed here, so their format is whatever the
     * supplier gives.
     */
    public String createTime;
    public String defaultImg;
    public int delFlag;
    public int hotFlag;
    /**
     * id and userId are ints, so they can hold only values within the 32-bit signed range.
     */
    public int id;
    public String lastUpdateTime;
    public String topicImg;
    public String topicName;
    public int userId;

    public int getCommonFlag() {
        return commonFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getHotFlag() {
        return hotFlag;
    }

    public int getId() {
        return id;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getTopicImg() {
        return topicImg;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getUserId() {
        return userId;
    }

    public void setCommonFlag(int commonFlag) {
        this.commonFlag = commonFlag;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setTopicImg(String topicImg) {
        this.topicImg = topicImg;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
