/*
 * Pairs a user id with a remark name; both are Strings, unlike the int user ids in other beans.
 */
package com.cyletor.rkkj.bean;

public class UpdateUserRemark {

    public String remarkName;
    public String userId;

    public String getRemarkName() {
        return remarkName;
    }

    public String getUserId() {
        return userId;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
