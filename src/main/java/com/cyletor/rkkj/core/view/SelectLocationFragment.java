/*
 * Lets the user pick a point on an AMap map and confirm it together with an address. Each camera
 * stop ends in onCameraChangeFinish, which reads the screen center into latLng and, while
 * geocodeEnabled is true, hands this fragment to CommonUtils.reverseGeocode as its listener. A
 * successful reverse geocode fills the search text and starts a POI search within 1000 of that
 * point, and onPoiSearched puts the results in the list. Tapping a POI sets latLng and the text
 * directly and clears geocodeEnabled, and a scroll gesture sets it again. Confirming posts an
 * event with code 8 carrying mapLocation and finishes the activity.
 */
package com.cyletor.rkkj.core.view;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.SeleLocationAdapter;
import com.cyletor.rkkj.base.TextureSupportMapFragment;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.MapLocation;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.custom.bottomsheet.EditTextBottomPopup;
import com.cyletor.rkkj.databinding.SelectLocationBinding;
import com.tencent.mmkv.MMKV;

import app.log.Logs;
import app.context.AppSettings;
import app.common.LocationTracker;

/**
 * 选择位置
 *
 */
public class SelectLocationFragment extends TextureSupportMapFragment<SplashViewModel, SelectLocationBinding> implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener, BaseQuickAdapter.OnItemClickListener, PoiSearch.OnPoiSearchListener, AMapGestureListener {

    /**
     * List of PoiItem results, created in loadData; onPoiSearched and onItemClick both rely on
     * loadData having run first.
     */
    public SeleLocationAdapter adapter;

    /**
     * Screen pixel at the middle of binding.location. It stays null until the posted
     * updateCenterPoint runs, and getScreenCenter falls back to stored values until then.
     */
    public Point centerPoint;

    /**
     * Currently chosen coordinate, written by location updates, POI taps and every camera stop. It
     * is read on confirm and as the center of the nearby POI search, and stays null until one of
     * those writes it.
     */
    public LatLng latLng;

    public EditTextBottomPopup popup;

    /**
     * Gate for reverse geocoding when the camera stops. A list tap clears it so the animated move
     * to the tapped POI keeps the POI's text; a scroll or the my-location button sets it again.
     */
    public boolean geocodeEnabled = true;

    /**
     * One result object reused for the whole screen; the ad code is set by POI taps or reverse
     * geocoding, while address and latLng are filled only when the user confirms.
     */
    public MapLocation mapLocation=new MapLocation();

    @Override
    public void initContent() {
        // Observed with the view lifecycle owner, so updates stop reaching this fragment once its
        // view is destroyed.
        LocationTracker.TrackerHolder.INSTANCE.statusLiveData.observe(getViewLifecycleOwner(), this::onLocationChanged);
    }

    @Override
    public boolean isCenterFixed() {
        return false;
    }

    @Override
    public boolean shouldLoadMapStyle() {
        return false;
    }

    @Override
    public void onMapStable() {

    }

    @Override
    public float getDefaultZoom() {
        return 15;
    }

    /**
     * Only status 1 is handled; any other status is ignored. The camera animates at the current
     * zoom, and when that move stops, onCameraChangeFinish replaces latLng with the screen center.
     */
    public void onLocationChanged(Integer status) {
        if (status == 1) {
            double latitude = AppSettings.getLastLocationLatitude();
            double longitude = AppSettings.getLastLocationLongitude();
            latLng = new LatLng(latitude, longitude);

            double latitude1 = AppSettings.getLastLocationLatitude();
            double longitude1 = AppSettings.getLastLocationLongitude();
            LatLng mlatLng = new LatLng(latitude1, longitude1);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mlatLng, zoom));

        }
    }

    /**
     * When centerPoint is known, the projection turns that pixel back into a map coordinate;
     * otherwise the coordinate is built from a stored MMKV value and the stored longitude.
     */
    @Override
    public LatLng getScreenCenter() {
        final Projection projection = aMap.getProjection();
        return centerPoint != null ? projection.fromScreenLocation(centerPoint) : new LatLng(MMKV.defaultMMKV().decodeDouble("LastLocationAltitude"), AppSettings.getLastLocationLongitude());
    }

    /**
     * Center is the view's position plus half its size: a view at x 0 with left 0 and right 1080
     * gives x 540, and integer halving drops the extra pixel of an odd width. setPointToCenter
     * then makes the map treat that pixel as its center.
     */
    public void updateCenterPoint() {
        final View mapView = binding.location;
        final int left = mapView.getLeft();
        final int top = mapView.getTop();
        final int right = mapView.getRight();
        final int bottom = mapView.getBottom();
        final int x = (int) (mapView.getX() + (right - left) / 2);
        final int y = (int) (mapView.getY() + (bottom - top) / 2);
        centerPoint = new Point(x, y);
        aMap.setPointToCenter(centerPoint.x, centerPoint.y);
    }

    @Override
    public void loadData() {
        TextView title = (TextView) binding.getRoot().findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText("选择位置");

        TextView view = binding.getRoot().findViewById(R.id.ok);
        view.setVisibility(View.VISIBLE);
        view.setText("完成");
        view.setOnClickListener(this);

        binding.delete.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SeleLocationAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        binding.search.setOnClickListener(this);


        // Posted so it runs after layout; run directly, getLeft, getRight and the other bounds may
        // all still be zero.
        binding.location.post(this::updateCenterPoint);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.bottomSheet.getLayoutParams();
        // Bottom sheet takes half the screen height, for example 1170 px on a 2340 px screen.
        layoutParams.height = CommonUtils.getScreenHeight() / 2;
        binding.bottomSheet.setLayoutParams(layoutParams);

        // Geocoding is switched back on before moveToCenter so the address follows the new
        // position.
        binding.myLocation.setOnClickListener(view1 -> {
            geocodeEnabled=true;
            moveToCenter();
        });


    }


    @Override
    public void onClick(View v) {
        // Search reuses a single popup, prefilled with the current text, whose listener is
        // searchPoi. Confirm copies the text and latLng as they are at tap time, so text the user
        // typed can differ from the coordinate. Delete clears only the text; latLng stays
        // unchanged.
        switch (v.getId()) {
            case R.id.search:
                if (popup == null) {
                    popup = new EditTextBottomPopup();
                }
                popup.hintText="请输入地址搜索";
                popup.buttonText="搜索";
                popup.initialText = binding.search.getText().toString();
                popup.listener = this::searchPoi;
                popup.show(getChildFragmentManager(), "editTextBottom");
                break;
            case R.id.ok:
                mapLocation.setAddress(binding.search.getText().toString());
                mapLocation.setLatLng(latLng);
                CommonUtils.postEvent(new Event<>(8, mapLocation));
                activity.finish();
                break;
            case R.id.delete:
                binding.search.setText("");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        PoiItem poiItem = (PoiItem) this.adapter.getData().get(position);
        // Province, city, district name and snippet are joined with no separators between them.
        binding.search.setText(String.format("%s%s%s%s", poiItem.getProvinceName(), poiItem.getCityName(), poiItem.getAdName(), poiItem.getSnippet()));
        mapLocation.setAdCode(poiItem.getAdCode());

        double latitude = ((PoiItem) this.adapter.getData().get(position)).getLatLonPoint().getLatitude();
        double longitude = ((PoiItem) this.adapter.getData().get(position)).getLatLonPoint().getLongitude();

        latLng = new LatLng(latitude, longitude);

        // Cleared before animateCamera so the camera stop that follows does not replace this text
        // with a reverse-geocoded address.
        geocodeEnabled = false;

        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));

    }

    // 获取POI信息
    public void searchPoi(String address) {
        // The text box is updated even when the address is empty; only a non-empty address starts
        // a first-page, 10-result search within the stored ad code, with no distance bound, unlike
        // the search in onRegeocodeSearched.
        binding.search.setText(address);
        if (address != null && !address.isEmpty()) {
            PoiSearch.Query query = new PoiSearch.Query(address, "", AppSettings.getLastLocationAdCode());
            query.setPageSize(10);
            query.setPageNum(1);
            PoiSearch search = new PoiSearch(AppSettings.getAppContext(), query);
            search.setOnPoiSearchListener(this);
            search.searchPOIAsyn();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only result code 1000 is handled; any other code leaves the text and the list unchanged.
        if (i == 1000) {
            mapLocation.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
            binding.search.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());

            String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            if (address != null && !address.isEmpty()) {
                // latLng was set by onCameraChangeFinish to the point just geocoded, so it serves
                // as the center of the search bound.
                double lat = latLng.latitude;
                double lon = latLng.longitude;

                Logs.debug("检索POI：" + address + ",lat:" + lat + ",lon:" + lon + ",distance:" + 1000);
                PoiSearch.Query query = new PoiSearch.Query(address, "", AppSettings.getLastLocationAdCode());
                query.setPageSize(10);
                query.setPageNum(1);
                PoiSearch search = new PoiSearch(AppSettings.getAppContext(), query);
                //以定位点为中心搜索1000范围
                search.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 1000));
                search.setOnPoiSearchListener(this);
                search.searchPOIAsyn();
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Any other code keeps the previous list; a successful result replaces the list rather
        // than adding to it.
        if (1000 == rCode) {
            adapter.setNewData(result.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public void onUp(float x, float y) {

    }

    @Override
    public void onDown(float x, float y) {

    }

    @Override
    public void onScroll(float x, float y) {
        // Any drag switches reverse geocoding back on, so the address tracks the center the user
        // moved to.
        geocodeEnabled = true;
    }

    @Override
    public void onSingleTap(float x, float y) {

    }

    @Override
    public void onDoubleTap(float x, float y) {

    }

    @Override
    public void onLongPress(float x, float y) {

    }

    @Override
    public void onFling(float x, float y) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Zoom is stored so later animateCamera calls keep the user's zoom level. isCenterFixed
        // returns false here, so center is never updated.
        zoom = cameraPosition.zoom;
        if (isCenterFixed()) center = getScreenCenter();
        latLng = getScreenCenter();
        if (geocodeEnabled)
        CommonUtils.reverseGeocode(latLng.latitude, latLng.longitude, this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
