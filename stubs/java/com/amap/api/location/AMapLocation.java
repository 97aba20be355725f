/*
 * Stand-in for AMap location SDK (com.amap.api:location; see AMapLocationClient): a position, or an
 * error code when none could be had (0 = success).
 */
package com.amap.api.location;

import android.location.Location;

/**
 * Holds only a fix and an error, unlike the SDK's class, which also gives address details such as
 * getCity().
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** The app holds no location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No position source gave a fix. */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
