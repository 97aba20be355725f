/*
 * Stand-in for AMap location SDK (com.amap.api:location; see AMapLocationClient): how the client
 * locates (one fix or a fix every interval).
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation;
    boolean onceLocationLatest;
    /**
     * Nothing here sets interval, so continuous locating always repeats every 2000 ms; the SDK's
     * option has setInterval().
     */
    long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    /** Wait for the most accurate fix of the next seconds: here the one fix there is. */
    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        this.onceLocationLatest = latest;
        if (latest) {
            this.onceLocation = true;
        }
        return this;
    }
}
