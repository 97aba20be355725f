/*
 * Base fragment that shows an AMap map with the subclass's own binding layered over it in a
 * FrameLayout. onCreateView builds the ViewModel from the first type argument and the binding from
 * the second, creates the map and can load a custom style from two asset files; the map view then
 * follows the fragment's lifecycle. The first onResume after each view creation sets up UI
 * settings, listeners and the camera at the last saved location, then calls initContent and
 * loadData. Finished camera moves update zoom and, for fixed-center subclasses, the center used by
 * moveToCenter and refreshCenterMarker.
 */
package com.cyletor.rkkj.base;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.util.CommonUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.GDMapView;

import app.log.Logs;
import app.context.AppSettings;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class TextureSupportMapFragment<T extends BaseViewModel, V extends ViewBinding> extends Fragment implements
        AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnCameraChangeListener {
    /**
     * Set in onAttach and cleared in onDetach; used for assets, the center marker view and
     * finishing from the toolbar.
     */
    public FragmentActivity activity;
    public GDMapView mapView;
    public AMap aMap;
    public UiSettings uiSettings;
    /**
     * Set from getDefaultZoom in onResume, then updated by each finished camera move.
     */
    public float zoom;
    /**
     * Starts at the last saved location; changed afterwards only for subclasses whose
     * isCenterFixed returns true.
     */
    public LatLng center;

    public T viewModel;
    public V binding;
    /**
     * 标识初始化没有完成
     */
    public boolean mapPending;

    /**
     * Also the subscriber for the zipped style stream; the options are enabled before the map
     * receives them.
     */
    public void applyMapStyle(CustomMapStyleOptions customMapStyleOptions) throws Exception {
        customMapStyleOptions.setEnable(true);
        aMap.setCustomMapStyle(customMapStyleOptions);
    }

    public void showToast(String message) {
        AppSettings.showLongToast(message);
    }

    /**
     * The tag is stored with setObject so it can be read back from the marker with getObject; the
     * icon is rendered from markerView.
     */
    public void addMarker(LatLng position, View markerView, String title, Object tag) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(position);
        Marker marker = aMap.addMarker(markerOption);
        marker.setObject(tag);
        marker.setTitle(title);
        marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Fires only after onResume registers the listener. Example: when a fixed-center subclass
        // is panned, center becomes the point under the middle of the map view, so moveToCenter
        // later returns there.
        zoom = cameraPosition.zoom;
        if (isCenterFixed()) {
            center = getScreenCenter();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created only once and scoped to the fragment, so a recreated view reuses it; without a
        // resolvable first type argument there is no ViewModel.
        if (CommonUtils.getGenericClass(this, 0) != null && viewModel == null) {
            //生成唯一的ViewModel
            viewModel = new ViewModelProvider(this).get(
                    (Class<T>) CommonUtils.getGenericClass(this, 0));
        }
        // Status events are observed with the view's lifecycle and shown as long toasts; values
        // are cast to String.
        if (viewModel != null && viewModel.getStatusEvent() != null)
            viewModel.getStatusEvent().observe(getViewLifecycleOwner(), o -> showToast((String) o));
        // Marks the map as needing setup; onResume does it once and clears the flag, so later
        // resumes of the same view skip it while a new view runs it again.
        mapPending = true;
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ImageView compassView = view.findViewById(R.id.compass);
        compassView.setVisibility(View.VISIBLE);
        compassView.setOnClickListener(v -> moveToCenter());
        mapView = view.findViewById(R.id.map);
        // The second type argument's static inflate(LayoutInflater) builds the subclass binding,
        // placed in frameLayout over the map; on a reflection failure binding stays null and
        // nothing is added.
        Class cls = (Class) CommonUtils.getGenericClass(this, 1);
        try {
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (V) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        if (binding != null) {
            FrameLayout frameLayout = view.findViewById(R.id.frameLayout);
            frameLayout.addView(binding.getRoot());
        }
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar != null)
            toolbar.setNavigationOnClickListener(v -> activity.finish());
        //创建地图
        mapView.onCreate(savedInstanceState);
        //获取地图对象
        aMap = mapView.getMap();
        // Subclasses returning true need a ViewModel, since the subscription is registered with it
        // for disposal.
        if (shouldLoadMapStyle()) {
            viewModel.addDisposable(Observable.zip(
                    Observable.create((ObservableOnSubscribe<byte[]>) emitter -> {
                        // Each asset is read whole into an array sized by available(); zip waits
                        // for both arrays before building one options object.
                        InputStream inputStream = activity.getAssets().open("style.data");
                        byte[] bytes = new byte[inputStream.available()];
                        inputStream.read(bytes);
                        emitter.onNext(bytes);
                        inputStream.close();
                    }).compose(CommonUtils::applySchedulers),
                    Observable.create((ObservableOnSubscribe<byte[]>) emitter -> {
                        InputStream inputStream = activity.getAssets().open("style_extra.data");
                        byte[] bytes = new byte[inputStream.available()];
                        inputStream.read( bytes);
                        emitter.onNext(bytes);
                        inputStream.close();
                    }).compose(CommonUtils::applySchedulers),
                    (data, extraData) -> {
                        CustomMapStyleOptions options = new CustomMapStyleOptions();
                        options.setStyleData(data);
                        options.setStyleExtraData(extraData);
                        return options;
                    }).subscribe(this::applyMapStyle));
        }
        Logs.debug(getClass().getSimpleName() + ":onCreateView");

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both onDestroy and destroy are called on the map view when the fragment's view goes
        // away.
        mapView.onDestroy();
        mapView.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Runs after mapView.onResume, so the map is active when it is configured.
        if (mapPending) {
            //host defined adapter
            aMap.setInfoWindowAdapter(this);
            //host load default content in such on marker click listener
            aMap.setOnMarkerClickListener(this);

            uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setRotateGesturesEnabled(false);
            zoom = getDefaultZoom();
            double lastLocationLatitude = AppSettings.getLastLocationLatitude();
            double lastLocationLongitude = AppSettings.getLastLocationLongitude();
            // The first camera position is the last location saved in AppSettings at
            // getDefaultZoom.
            center = new LatLng(lastLocationLatitude, lastLocationLongitude);
            moveToCenter();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoom));
            //对可视区域的监听
            aMap.setOnCameraChangeListener(this);
            // initContent and then loadData run only after the camera and listeners are set up.
            initContent();
            loadData();
            mapPending = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public void refreshCenterMarker() {
        // clear removes every marker, including those from addMarker, before the center marker is
        // redrawn for subclasses whose center is not fixed.
        aMap.clear();
        if (!isCenterFixed()) {
            View markerView = View.inflate(activity, R.layout.marker_center, null);
            MarkerOptions options = new MarkerOptions().position(center).icon(BitmapDescriptorFactory.fromView(markerView));
            Marker markerOption = aMap.addMarker(options);
            markerOption.setToTop();
        }
    }

    public LatLng getScreenCenter() {
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        //屏幕中心的Point
        int screenX = (int) (mapView.getX() + (right - left) / 2);
        int screenY = (int) (mapView.getY()
                + (bottom - top) / 2);
        return aMap.getProjection().fromScreenLocation(new Point(screenX, screenY));
    }

    public void moveToCenter() {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, zoom));
    }

    public abstract void initContent();

    public abstract boolean isCenterFixed();

    public abstract boolean shouldLoadMapStyle();

    /**
     * Zoom for the first camera move in onResume; subclasses may override it.
     */
    public float getDefaultZoom() {
        return 12;
    }

    public abstract void loadData();

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here and from getInfoContents leaves the map's default info window in
        // use.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
