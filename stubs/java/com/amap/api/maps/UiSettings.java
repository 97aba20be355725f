/*
 * Stand-in for AMap 3D map SDK (com.amap.api:3dmap, not in the build: its renderer is native):
 * the map's controls and gestures, kept in memory.
 */
package com.amap.api.maps;

public final class UiSettings {
    boolean zoomControlsEnabled = true;
    boolean rotateGesturesEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }
}
