/*
 * Stand-in for AMap location SDK (com.amap.api:location; see AMapLocationClient): the straight-line
 * (great-circle) distance between two coordinates, in metres.
 */
package com.amap.api.location;

import android.location.Location;

public class CoordinateConverter {

    public static float calculateLineDistance(DPoint start, DPoint end) {
        float[] results = new float[1];
        Location.distanceBetween(start.getLatitude(), start.getLongitude(), end.getLatitude(), end.getLongitude(), results);
        return results[0];
    }
}
