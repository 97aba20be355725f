/*
 * Carries a single flag, set at construction and changeable later through the public field or
 * setter, telling receivers whether a logged-in user exists.
 */
package com.cyletor.rkkj.bean;

public class ImEventRefreshAll {
    public boolean hasLoginUser;

    public ImEventRefreshAll(boolean hasLoginUser) {
        this.hasLoginUser = hasLoginUser;
    }

    public boolean isHasLoginUser() {
        return hasLoginUser;
    }

    public void setHasLoginUser(boolean hasLoginUser) {
        this.hasLoginUser = hasLoginUser;
    }
}
