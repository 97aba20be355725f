/*
 * Stand-in for AMap 3D map SDK (native renderer, not in the build): a marker kept in memory by its
 * map (com.amap.api.maps.AMap), with its object, title, icon, anchor and drawing order.
 */
package com.amap.api.maps.model;

public final class Marker {
    /** Called back by the marker's map. */
    public interface Host {
        void bringToTop(Marker marker);

        void showInfoWindow(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object object;
    private String title;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.position = options.position;
        this.icon = options.icon;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /**
     * The anchor is only stored and nothing reads it, whereas the SDK uses it to place the icon
     * over the position.
     */
    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
    }

    public void setToTop() {
        host.bringToTop(this);
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }
}
