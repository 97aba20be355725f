/*
 * Holds the retailer's store as sent by the server: id, name, phone, address with its area code,
 * coordinates as exact decimals and a list of photo references. All accessors are read-only.
 * HomeRepository.getStore loads it as the single row of a one-row page.
 */
package com.cyletor.rkkj.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * The retailer's store.
 */
public class ShopInfo {
    public String adcode;
    public String address;
    public long id;
    public BigDecimal latitude;
    public BigDecimal longitude;
    public List<String> photos;
    public String storeName;
    public String tel;

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public long getId() {
        return id;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTel() {
        return tel;
    }
}
