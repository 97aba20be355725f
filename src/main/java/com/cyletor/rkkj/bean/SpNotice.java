/*
 * Only the nested Notice holds data; the outer class has no fields of its own.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * Notices of the retailer.
 */
public class SpNotice {
    /**
     * A notice sent to customers.
     */
    public static class Notice {
        /**
         * Every Notice field has a setter, so a notice can be built on the device field by field
         * before it is sent.
         */
        public String createTime;
        public List<String> imageList;
        public String text;
        /**
         * Recipient ids are Long, the same element type as SelectUsers.usersId, so a picked list
         * can be handed to setToUsers directly.
         */
        public List<Long> toUsers;

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public String getText() {
            return text;
        }

        public List<Long> getToUsers() {
            return toUsers;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setToUsers(List<Long> toUsers) {
            this.toUsers = toUsers;
        }
    }
}
