/*
 * Mutable holder of a picked place: an AMap LatLng point, the address text and the area code, each
 * null until its setter runs. Nothing ties the three together, so they can disagree if set from
 * different lookups.
 */
package com.cyletor.rkkj.bean;

import com.amap.api.maps.model.LatLng;

/**
 * A place picked on the map: point, address text and area code.
 */
public class MapLocation {
    public String adCode;
    public String address;
    public LatLng latLng;

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
