/*
 * Read-only profile as returned by HomeRepository.getLoginInfo: the nickname and the avatar
 * reference.
 */
package com.cyletor.rkkj.bean;

/**
 * The logged-in user's own profile.
 */
public class UserSettingBean {
    public String avatarImg;
    public String nikeName;

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getNikeName() {
        return nikeName;
    }
}
