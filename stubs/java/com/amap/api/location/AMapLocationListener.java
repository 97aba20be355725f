/*
 * Stand-in for AMap location SDK (com.amap.api:location): the served jar runs on the JVM but can
 * never obtain a device position there (no cell/Wi-Fi scan, no AMap network), so the package is
 * replaced by stand-ins that read the position from a setting or the platform (AMapLocationClient).
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
