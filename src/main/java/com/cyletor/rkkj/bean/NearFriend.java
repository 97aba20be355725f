/*
 * Holds one nearby farmer as read from the server: nickname, avatar, followed crops, user id and a
 * position kept as exact decimals. Only range has a setter, so the distance text is the one field
 * code changes after loading.
 */
package com.cyletor.rkkj.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * A farmer near the retailer, for the map and the nearby list; range is the distance text.
 */
public class NearFriend {
    public List<String> attentionCrops;
    public String avatarImg;
    /**
     * BigDecimal keeps each coordinate exactly as sent, with no double rounding.
     */
    public BigDecimal latitude;
    public BigDecimal longitude;
    public String nikeName;
    public String range;
    public int userId;

    public List<String> getAttentionCrops() {
        return attentionCrops;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getRange() {
        return range;
    }

    public int getUserId() {
        return userId;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
