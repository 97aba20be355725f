/*
 * Stand-in for AMap 3D map SDK (native renderer, not in the build): a custom map style (style and
 * extra style data files).
 */
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    boolean enable;
    byte[] styleData;
    byte[] styleExtraData;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        this.styleData = styleData;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] styleExtraData) {
        this.styleExtraData = styleExtraData;
        return this;
    }
}
