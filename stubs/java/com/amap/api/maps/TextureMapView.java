/*
 * Stand-in for AMap 3D map SDK (com.amap.api:3dmap, not in the build: the map renderer is native
 * and can't run on the JVM). A plain FrameLayout that owns an in-memory AMap; the lifecycle calls
 * are accepted and change nothing that is drawn.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private AMap map;

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }

    public void onLowMemory() {
    }

    /**
     * Writes nothing to outState, so the camera is not restored after recreation; the SDK's view
     * saves the map's state here.
     */
    public void onSaveInstanceState(Bundle outState) {
    }
}
