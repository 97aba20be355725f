/*
 * Shows nearby friends on a map. initContent registers an observer, then requests friends within
 * radius 20 of the last known location. Results are grouped by coordinates rounded to three
 * decimals. A group of one becomes an avatar marker: Glide loads the image into an
 * AvatarMarkerTarget, which calls addMarker once the image is ready. Larger groups get a group
 * icon and a count at once. Each marker carries its friend list. Tapping a marker shows its title,
 * fills the bottom-sheet list and collapses the sheet to its peek height; tapping a list item
 * opens that user's PersonalActivity.
 */
package com.cyletor.rkkj.core.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.FriendListCardAdapter;
import com.cyletor.rkkj.base.TextureSupportMapFragment;
import com.cyletor.rkkj.bean.NearFriend;
import com.cyletor.rkkj.core.vm.MapViewModel;
import com.cyletor.rkkj.databinding.MapFragmentBinding;
import com.cyletor.rkkj.databinding.PetsMarkBinding;
import com.cyletor.rkkj.databinding.PetsMarkPointBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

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

import app.context.AppSettings;
import app.util.CommonUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 弃用
 */
@Deprecated
public class MapFriendFragment extends TextureSupportMapFragment<MapViewModel, MapFragmentBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Created in loadData and used in onMarkerClick, so loadData must run before any marker can be
     * tapped.
     */
    public BottomSheetBehavior bottomSheet;
    public FriendListCardAdapter adapter;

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
        return 15;
    }

    @Override
    public void loadData() {
        binding.toolbarTitle.setText("周边农户");
        bottomSheet= BottomSheetBehavior.from(binding.recyclerView);
        // Integer division runs first, so a 2400 px screen gives 2400/5*3 = 1440 px, and 2401 px
        // also gives 1440.
        bottomSheet.setPeekHeight(CommonUtils.getScreenHeight()/5*3);
        // Limits the list to screen height minus 150 mm units converted by AutoSize, so the
        // expanded sheet stays short of the full screen.
        binding.recyclerView.setMaxHeight(CommonUtils.getScreenHeight()-AutoSizeUtils.mm2px(AppSettings.getAppContext(),150));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FriendListCardAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initContent() {
        viewModel.model.getFriendListMap().observe(getViewLifecycleOwner(), nearFriends -> {
            // Runs for every new result before friend markers are added.
            refreshCenterMarker();
            HashMap<String, List<NearFriend>> map = new HashMap<>();
            // Locale.US forces a dot as the decimal separator, because the key is later split on
            // commas and parsed. "#.000" keeps three decimals: 116.40736 becomes "116.407".
            DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
            for (NearFriend friend : nearFriends) {
                // The key is "longitude,latitude", for example "116.407,39.904". Friends whose
                // rounded coordinates match share one list.
                String key = String.format("%s,%s", df.format(friend.getLongitude()), df.format(friend.getLatitude()));
                if (map.containsKey(key)) {
                    map.get(key).add(friend);
                } else {
                    List<NearFriend> friends = new ArrayList<>();
                    friends.add(friend);
                    map.put(key, friends);
                }
            }

            for (Map.Entry<String, List<NearFriend>> entry : map.entrySet()) {
                String[] point = entry.getKey().split(",");
                // LatLng takes latitude first, so the key's second part comes first. The marker
                // sits at the rounded position, not at each friend's exact one.
                LatLng latLng = new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0]));
                // A single friend's marker is added only after its avatar loads, so it can appear
                // after the group markers.
                if (entry.getValue().size() == 1) {
                    PetsMarkBinding viewBinding = PetsMarkBinding.inflate(LayoutInflater.from(activity));
                    // CenterCrop then CircleCrop gives a round, filled avatar.
                    MultiTransformation options = new MultiTransformation<>(new CenterCrop(), new CircleCrop());
                    Glide.with(MapFriendFragment.this)
                            .load(entry.getValue().get(0).getAvatarImg()).apply(RequestOptions.bitmapTransform(options))
                            .into(new AvatarMarkerTarget(this,viewBinding,latLng,entry));
                }else{
                    // Group markers use a fixed icon and are added at once. Their title is the
                    // first friend's nickname followed by "等..", which getInfoWindow shows.
                    PetsMarkPointBinding viewBinding = PetsMarkPointBinding.inflate(LayoutInflater.from(activity));
                    viewBinding.icon.setImageResource(R.mipmap.marker_friend_group);
                    viewBinding.storeMark.setText(String.format("%s位农友", entry.getValue().size()));
                    addMarker(latLng, viewBinding.getRoot(), String.format("%s等..", entry.getValue().get(0).getNikeName()), entry.getValue());
                }
            }
        });
        // Sent after the observer is registered, so the reply is handled. The token comes from the
        // logged-in user, so a login must exist.
        HashMap<String, Object> params = new HashMap<>();
        params.put("radius", 20);
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("latitude", AppSettings.getLastLocationLatitude());
        params.put("longitude", AppSettings.getLastLocationLongitude());
        viewModel.model.getFriendListMap(params);
    }

    /**
     * Returning true consumes the click, so the map's default marker handling does not run.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // The object is the List<NearFriend> that initContent passed to addMarker.
        List<NearFriend> friends = (List<NearFriend>) marker.getObject();
        adapter.setNewData(friends);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's own adapter, whose data is the list set by the last marker
        // click.
        PersonalActivity.start(activity, this.adapter.getData().get(position).getUserId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Inflates a fresh view on each call, showing the marker's title.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_near_store, null);
        TextView text = view.findViewById(R.id.text);
        text.setText(marker.getTitle());
        return view;
    }
}
