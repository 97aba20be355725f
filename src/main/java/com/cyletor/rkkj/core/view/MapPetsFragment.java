/*
 * Maps pest and disease warnings for a chosen crop around the map centre. CropLiveData supplies
 * the crop lists. onCropsLoaded flattens them into spinner items, picks the crop saved under
 * "mapCropId" in MMKV or else the first crop, clears the type filter and requests warnings. The
 * repository emits a map from "longitude,latitude" keys to warning lists. showWarningMarkers
 * stores each warning's distance from the centre and draws one marker per key, with a type icon
 * for a single warning or a shared icon for a group. The crop spinner, the radio-group type filter
 * and btQuery all call loadWarningData again. Tapping a marker shows its warnings in the bottom
 * sheet.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.WarningPopupAdapter;
import com.cyletor.rkkj.base.TextureSupportMapFragment;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.CropList;
import com.cyletor.rkkj.bean.ListPopBean;
import com.cyletor.rkkj.bean.WarningBeanNear;
import com.cyletor.rkkj.core.data.WarningRepository;
import com.cyletor.rkkj.core.vm.MapViewModel;
import com.cyletor.rkkj.databinding.MapPetsFragBinding;
import com.cyletor.rkkj.databinding.PetsMarkPointBinding;
import com.cyletor.rkkj.utils.CropLiveData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.mmkv.MMKV;

import app.context.AppSettings;
import app.ui.popup.SpinnerPopup;
import app.common.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 地图
 */

public class MapPetsFragment extends TextureSupportMapFragment<MapViewModel, MapPetsFragBinding> implements
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Built in loadData and used by onMarkerClick, so loadData must run before any marker tap.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public WarningPopupAdapter popupAdapter;
    /**
     * Holds the crops of every crop list in order; spinner positions index into it in
     * onCropSelected.
     */
    public List<ListPopBean> popupItems = new ArrayList<>();

    public String cropId;
    /**
     * "D", "P" or "". An empty value means loadWarningData sends no "type" parameter.
     */
    public String typeFilter;
    public String cropName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void loadData() {
        binding.toolbarTitle.setOnClickListener(this);

        binding.recyclerView.setMaxHeight((int) (CommonUtils.getScreenHeight() - AutoSizeUtils.mm2px(AppSettings.getAppContext(), 150)));
        bottomSheetBehavior = BottomSheetBehavior.from(binding.recyclerView);
        bottomSheetBehavior.setPeekHeight(CommonUtils.getScreenHeight() / 5 * 3);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        popupAdapter = new WarningPopupAdapter();
        popupAdapter.setOnItemClickListener(this);
        popupAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(popupAdapter);

        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initContent() {

        ((WarningRepository) viewModel.model).getWarningDate().observe(getViewLifecycleOwner(), this::showWarningMarkers);

        CropLiveData liveData = CropLiveData.getInstance();
        liveData.loadCrops();
        // Every crop-list emission runs onCropsLoaded again, which clears the type filter and
        // reloads the warnings.
        liveData.observe(this, this::onCropsLoaded);
    }

    public void showWarningMarkers(Map<String, List<WarningBeanNear>> data) {
        refreshCenterMarker();
        // A null map shows the "暂无数据" toast and adds no markers.
        if (data == null) {
            AppSettings.showShortToast("暂无数据");
            return;
        }
        for (Map.Entry<String, List<WarningBeanNear>> entry : data.entrySet()) {
            for (WarningBeanNear bean : entry.getValue()) {
                // AMapUtils.calculateLineDistance returns metres between the current centre and
                // the warning. The value is stored on the bean so the sheet's list can show it.
                bean.setRange(AMapUtils.calculateLineDistance(new LatLng(center.latitude, center.longitude), new LatLng(bean.getLatitude(), bean.getLongitude())));
            }
            String[] arrStr = entry.getKey().split(",");
            // Keys hold longitude before latitude, so index 1 is passed first to LatLng.
            LatLng latLng = new LatLng(Double.parseDouble(arrStr[1]), Double.parseDouble(arrStr[0]));

            PetsMarkPointBinding binding = PetsMarkPointBinding.inflate(LayoutInflater.from(activity));
            // grouped points get a shared icon, single points one by warning type
            int markImg;
            List<WarningBeanNear> value = entry.getValue();
            // Any group larger than one gets the shared "more" icon. A single warning is matched
            // by type, and "D" or any unlisted type falls back to ic_bing.
            if (value.size() > 1) {
                markImg = R.drawable.ic_gengduo;
            } else {
                switch (value.get(0).getType()) {
                    case "P":
                        markImg = R.drawable.ic_chong;
                        break;
                    case "N":
                        markImg = R.drawable.ic_tiandi;
                        break;
                    case "G":
                        markImg = R.drawable.ic_cao;
                        break;
                    case "X":
                        markImg = R.drawable.ic_quesu;
                        break;
                    case "D":
                    default:
                        markImg = R.drawable.ic_bing;
                        break;
                }
            }
            binding.icon.setImageResource(markImg);
            // Example: two warnings whose first pdName is X are labelled "X等"; a single one is
            // labelled just "X".
            binding.storeMark.setText(String.format("%s%s", entry.getValue().get(0).getPdName(), entry.getValue().size() > 1 ? "等" : ""));

            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            Marker marker = aMap.addMarker(options);
            // The list is attached so onMarkerClick can cast it back. The 0.5 anchor centres the
            // icon on the point, and fromView renders the inflated layout as the icon.
            marker.setObject(entry.getValue());
            marker.setAnchor(0.5F, 0.5F);
            marker.setIcon(BitmapDescriptorFactory.fromView(binding.getRoot()));
        }

    }

    /**
     * Rebuilds the spinner items from scratch on each call so they never accumulate across
     * emissions.
     */
    public void onCropsLoaded(List<CropList> cropBeans) {
        popupItems.clear();
        String mapCropId = MMKV.defaultMMKV().decodeString("mapCropId");
        for (CropList list : cropBeans) {
            for (CropBean bean : list.getCropList()) {
                // mapCropId is null when nothing has been saved, and equals(null) is false, so no
                // crop matches.
                if (bean.getCropId().equals(mapCropId)) {
                    cropId = bean.getCropId();
                    cropName = bean.getName();
                }
                popupItems.add(new ListPopBean(bean.getName(), bean.getCropId()));
            }
        }
        // With no saved match and no crop id from an earlier call, the first crop is used; this
        // needs at least one crop in the lists.
        if (TextHelper.isNullOrEmpty(cropId)) {
            cropId = popupItems.get(0).getId();
            cropName = popupItems.get(0).getName();
        }

        typeFilter = "";

        loadWarningData();
    }

    public final void loadWarningData() {
        // Reads the current crop, type filter and map centre, so callers change those fields first
        // and then call this.
        binding.toolbarTitle.setText(cropName);
        HashMap<String, Object> params = new HashMap<>();
        // A null crop id is left out of the request rather than sent as null.
        if (cropId != null) {
            params.put("cropId", cropId);
        }
        if (typeFilter != null && !typeFilter.isEmpty()) {
            params.put("type", typeFilter);
        }
        // Uses the base class's current map centre, so a query after panning searches the new
        // area.
        params.put("longitude", center.longitude);
        params.put("latitude", center.latitude);
        ((WarningRepository) viewModel.model).getData(params);
    }

    @Override
    public boolean shouldLoadMapStyle() {
        return true;
    }

    @Override
    public boolean isCenterFixed() {
        return false;
    }

    @Override
    public float getDefaultZoom() {
        return 7.8f;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btQuery:
                // Re-queries with the current crop, filter and map centre.
                loadWarningData();
                break;
            case R.id.toolbarTitle:
                // Selecting a row calls onCropSelected with its index into popupItems.
                SpinnerPopup popup = new SpinnerPopup(activity, this::onCropSelected, 3, 110);
                popup.setItems(popupItems);
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.setWidth(CommonUtils.getScreenWidth());
                // Popup height is capped at 400 AutoSize mm-units converted to pixels.
                popup.setMaxHeight(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 400));
                popup.setAlignBackground(true);
                popup.setOnBeforeShowCallback(new BasePopupWindow.OnBeforeShowCallback() {
                    @Override
                    public boolean onBeforeShow(View popupRootView, View anchorView, boolean hasShowAnimate) {
                        // Returning true lets the popup show.
                        return true;
                    }
                });
                popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores the toolbar's gradient background when the spinner closes.
                        binding.toolbar.setBackground(getResources().getDrawable(R.drawable.shape_selector_gradient_green));
                    }
                });
                popup.showPopupWindow(binding.toolbar);
                break;
        }
    }

    public void onCropSelected(int position) {
        cropId = popupItems.get(position).getId();
        cropName = popupItems.get(position).getName();
        // The choice is saved so the next onCropsLoaded selects this crop again.
        MMKV.defaultMMKV().encode("mapCropId", cropId);
        loadWarningData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the advice screen for the tapped warning's pdId.
        ResultAdviseActivity.start(activity, ((WarningBeanNear) popupAdapter.getData().get(position)).getPdId(), 7, "");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tvName) {
            // Only taps on the name open the profile of the user id held by the warning.
            PersonalActivity.start(activity, ((WarningBeanNear) popupAdapter.getData().get(position)).getDiUId());
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Unchecked cast: markers added by showWarningMarkers carry a List of WarningBeanNear;
        // returning true consumes the click.
        List<WarningBeanNear> data = (List<WarningBeanNear>) marker.getObject();
        popupAdapter.setNewData(data);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Disease sets "D", worm sets "P" and all clears the filter; each choice reloads
        // immediately, and any other id changes nothing.
        switch (checkedId) {
            case R.id.disease:
                typeFilter = "D";
                loadWarningData();
                break;
            case R.id.worm:
                typeFilter = "P";
                loadWarningData();
                break;
            case R.id.all:
                typeFilter = "";
                loadWarningData();
                break;
        }
    }

}
