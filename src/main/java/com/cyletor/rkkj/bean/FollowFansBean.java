/*
 * One page of a follow list with its page number, page count, total and records. In each record,
 * realtionType is the only field with a setter; the avatar, name and user id are set only by
 * assignment.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * One page of followers or followed users.
 */
public class FollowFansBean {
    public int current;
    public int pages;
    public List<RecordsBean> records;
    public int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A follower or followed user; realtionType is NONE, IDOL, FANS or EACH_OTHER.
     */
    public static class RecordsBean {
        public String avatarImg;
        public String nikeName;
        /**
         * A plain String rather than an enum, so checks must match the exact text, and a value
         * outside the four listed ones falls through every check.
         */
        public String realtionType;
        public int userId;

        public String getAvatarImg() {
            return avatarImg;
        }

        public String getNikeName() {
            return nikeName;
        }

        public String getRealtionType() {
            return realtionType;
        }

        public int getUserId() {
            return userId;
        }

        public void setRealtionType(String realtionType) {
            this.realtionType = realtionType;
        }
    }
}
