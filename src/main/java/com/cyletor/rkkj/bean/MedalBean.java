/*
 * Holds only the medal image address, read through its single getter.
 */
package com.cyletor.rkkj.bean;

/**
 * A medal granted to a user.
 */
public class MedalBean {
    public String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
