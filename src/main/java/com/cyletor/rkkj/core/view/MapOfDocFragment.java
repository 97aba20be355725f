/*
 * Shows doctors on a map around the last saved location and lists a tapped marker's doctors in a
 * bottom sheet. initContent observes the repository's doctor list, then requests it with the login
 * token, a radius of 300 and the saved latitude and longitude. Each emission groups the records by
 * position rounded to three decimals. A group of one gets a round avatar marker, added once Glide
 * delivers the image to MarkerImageTarget; a larger group gets a count marker. Tapping a marker
 * replaces the card list with that marker's records and collapses the sheet to its peek height.
 */
package com.cyletor.rkkj.core.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.DocListCardAdapter;
import com.cyletor.rkkj.base.TextureSupportMapFragment;
import com.cyletor.rkkj.bean.DocListBean;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.data.FindDocRepository;
import com.cyletor.rkkj.core.vm.FindDocViewModel;
import com.cyletor.rkkj.databinding.MapFindDocBinding;
import com.cyletor.rkkj.databinding.PetsMarkBinding;
import com.cyletor.rkkj.databinding.PetsMarkPointBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.context.AppSettings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MapOfDocFragment extends TextureSupportMapFragment<FindDocViewModel, MapFindDocBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Created in loadData from the recycler view's layout params; onMarkerClick uses it, so
     * loadData has to run before any marker can be tapped.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public DocListCardAdapter cardAdapter;

    @Override
    public void initContent() {
        ((FindDocRepository) viewModel.model).getDocListMap().observe(getViewLifecycleOwner(), data -> {
            // Each emission starts by calling the base class's refreshCenterMarker and then adds
            // one marker per position group.
            refreshCenterMarker();
            // group doctors that share the same rounded position into one marker
            Map<String, List<DocListBean.RecordsBean>> dataMap = new HashMap<>();
            // US symbols force a dot as the decimal separator, so the comma-joined key splits
            // cleanly and Double.parseDouble reads it back. Rounding to three decimals merges
            // nearby doctors: longitudes 116.3971 and 116.3974 both become "116.397".
            DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
            for (DocListBean.RecordsBean item : data) {
                // The key holds longitude first and latitude second, for example "116.397,39.909".
                String key = String.format("%s,%s", df.format(item.getLongitude()), df.format(item.getLatitude()));
                if (dataMap.containsKey(key)) {
                    dataMap.get(key).add(item);
                } else {
                    List<DocListBean.RecordsBean> list = new ArrayList<>();
                    list.add(item);
                    dataMap.put(key, list);
                }
            }

            for (Map.Entry<String, List<DocListBean.RecordsBean>> entry : dataMap.entrySet()) {
                String[] arrStr = entry.getKey().split(",");
                // LatLng takes latitude first, so index 1 comes before index 0. The marker sits at
                // the rounded position, not at a doctor's exact coordinates.
                LatLng latLng = new LatLng(Double.parseDouble(arrStr[1]), Double.parseDouble(arrStr[0]));
                // A group of one gets no marker here; MarkerImageTarget adds it from
                // onResourceReady once the avatar bitmap is ready.
                if (entry.getValue().size() == 1) {
                    PetsMarkBinding binding = PetsMarkBinding.inflate(LayoutInflater.from(activity));
                    // CenterCrop fills the square first and CircleCrop then cuts it round, giving
                    // a circular avatar.
                    MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new CircleCrop());
                    Glide.with(MapOfDocFragment.this).load(entry.getValue().get(0).getAvatarImg()).apply(RequestOptions.bitmapTransform(transformation)).into(new MarkerImageTarget(MapOfDocFragment.this, binding, latLng, entry));
                } else {
                    PetsMarkPointBinding binding = PetsMarkPointBinding.inflate(LayoutInflater.from(activity));
                    binding.icon.setImageResource(R.drawable.ic_marker_doctor);
                    // The label shows how many doctors share the point; the title uses the first
                    // doctor's name followed by "等..".
                    binding.storeMark.setText(String.format("%s位专家", entry.getValue().size()));

                    // The group's list is passed along because onMarkerClick reads the marker's
                    // object back as this list.
                    addMarker(latLng, binding.getRoot(), String.format("%s等..", entry.getValue().get(0).getVisibleName()), entry.getValue());
                }
            }
        });
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        // The request is centred on the last location saved in AppSettings, not on the map's
        // current centre.
        params.put("radius", 300);
        params.put("latitude", AppSettings.getLastLocationLatitude());
        params.put("longitude", AppSettings.getLastLocationLongitude());
        ((FindDocRepository) viewModel.model).getDocListMap(params);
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
        return 10.4f;
    }

    @Override
    public void loadData() {
        // The sheet can grow no taller than the screen height minus 150 AutoSize mm-units
        // converted to pixels.
        binding.recyclerView.setMaxHeight((int) (CommonUtils.getScreenHeight() - AutoSizeUtils.mm2px(AppSettings.getAppContext(), 150)));
        bottomSheetBehavior = BottomSheetBehavior.from(binding.recyclerView);
        // Integer division runs first: on a 1920 px screen, 1920 / 5 = 384 and 384 * 3 = 1152 px
        // of peek height.
        bottomSheetBehavior.setPeekHeight(CommonUtils.getScreenHeight() / 5 * 3);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        cardAdapter = new DocListCardAdapter();
        cardAdapter.setOnItemClickListener(this);
        cardAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(cardAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which is the list from the last tapped
        // marker.
        PersonalActivity.start(activity, cardAdapter.getData().get(position).getUserId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.button) {
            // The event carries code 24 and the tapped record. It is posted sticky before
            // ConsultOrderAct is launched, so the new screen can still receive it after it starts.
            Event<DocListBean.RecordsBean> event = new Event<>(24, cardAdapter.getData().get(position));
            CommonUtils.postStickyEvent(event);
            ConsultOrderAct.launch(activity, "", "");
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated for every info window, and it shows only the marker's title.
        View view = LayoutInflater.from(activity).inflate(R.layout.pets_mark_title, null);
        TextView tvTitle = view.findViewById(R.id.title);
        tvTitle.setText(marker.getTitle());
        return view;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Unchecked cast: every marker added by initContent carries a List of RecordsBean as its
        // object. Returning true consumes the click after the info window and the sheet are
        // updated.
        List<DocListBean.RecordsBean> data = (List<DocListBean.RecordsBean>) marker.getObject();
        cardAdapter.setNewData(data);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        return true;
    }

}
