/*
 * Stand-in for AMap 3D map SDK (com.amap.api:3dmap, not in the build: its renderer is native and
 * can't run on the JVM). The map keeps its markers, camera, style, settings and listeners in
 * memory; camera moves are reported to the camera listener on the main thread, as the SDK does
 * after a frame. Nothing is drawn.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap implements Marker.Host {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final View mapView;
    /** Markers in drawing order, the top one last. */
    final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private final UiSettings uiSettings = new UiSettings();
    private CustomMapStyleOptions customMapStyle;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    private Point pointToCenter;
    private Marker infoWindowMarker;
    private View infoWindow;

    AMap(View mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker (and the info window shown). */
    public void clear() {
        markers.clear();
        infoWindowMarker = null;
        infoWindow = null;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /**
     * Jumps at once like moveCamera() and reports one change and one finish, unlike the SDK, which
     * animates the move and reports changes along the way.
     */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    private void changeCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Math.max(3f, Math.min(20f, update.zoom));
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        final CameraPosition position = camera;
        new Handler(Looper.getMainLooper()).post(() -> {
            OnCameraChangeListener listener = onCameraChangeListener;
            if (listener != null) {
                listener.onCameraChange(position);
                listener.onCameraChangeFinish(position);
            }
        });
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        this.customMapStyle = options;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    /** The screen point (in the map view) that the camera target is drawn at. */
    public void setPointToCenter(int x, int y) {
        this.pointToCenter = new Point(x, y);
    }

    Point screenCenter() {
        if (pointToCenter != null) {
            return pointToCenter;
        }
        return new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
    }

    @Override
    public void bringToTop(Marker marker) {
        if (markers.remove(marker)) {
            markers.add(marker);
        }
    }

    @Override
    public void showInfoWindow(Marker marker) {
        // Without an adapter no view is made here, whereas the SDK then shows its default window
        // with the marker's title.
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        infoWindowMarker = marker;
        infoWindow = view;
    }
}
