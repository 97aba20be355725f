/*
 * Pairs a roleType string with a userId string. Both start null and change only through the
 * setters or the public fields.
 */
package com.cyletor.rkkj.bean;

public class ImExt {

    public String roleType;
    public String userId;

    public String getRoleType() {
        return roleType;
    }

    public String getUserId() {
        return userId;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
