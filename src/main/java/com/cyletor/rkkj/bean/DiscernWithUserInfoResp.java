/*
 * Adds the farmer's UserInfo to the fields inherited from DiscernInfo; it stays null unless
 * assigned.
 */
package com.cyletor.rkkj.bean;

/**
 * An identification with the farmer who made it.
 */
public class DiscernWithUserInfoResp extends DiscernInfo {
    public UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
