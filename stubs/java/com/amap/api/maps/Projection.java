/*
 * Stand-in for AMap 3D map SDK (native renderer, not in the build): screen point -> coordinate, by
 * the Web Mercator projection of the map's camera (256-pixel tiles, 2^zoom of them across), with
 * the camera target at the map view's centre (or the point set by AMap.setPointToCenter).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /**
     * Tilt and bearing are ignored, so results match the SDK's only for a flat, north-up camera.
     */
    public LatLng fromScreenLocation(Point point) {
        double worldSize = 256 * Math.pow(2, map.camera.zoom);
        LatLng target = map.camera.target;
        double centerX = (target.longitude + 180) / 360 * worldSize;
        double sinLat = Math.sin(Math.toRadians(target.latitude));
        sinLat = Math.max(-0.9999, Math.min(0.9999, sinLat));
        double centerY = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
        Point center = map.screenCenter();
        double x = centerX + (point.x - center.x);
        double y = centerY + (point.y - center.y);
        double longitude = x / worldSize * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
        return new LatLng(latitude, longitude);
    }
}
