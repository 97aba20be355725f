/*
 * Shows a user's followed crops and, for some users, their planting info as pages of a ViewPager2
 * under a tab indicator. start() packs the role, the binding flag, the crop names and the plant
 * list into extras. initData unpacks them and publishes the names and plants into
 * PersonalViewModel. The child fragments read these values because they use this activity as their
 * view model owner. initView asks the CropLiveData singleton to load, and the pager is built in
 * setupViewPager each time that data emits.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.UserPlantInfoDTO;
import com.cyletor.rkkj.core.vm.PersonalViewModel;
import com.cyletor.rkkj.databinding.PersonalCropActBinding;
import com.cyletor.rkkj.utils.CropLiveData;

import app.ui.indicator.LineIndicatorAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PersonalCropAct extends BaseActivity<PersonalViewModel, PersonalCropActBinding> {
    public List<UserPlantInfoDTO> plantList;
    public ArrayList<String> cropNames;
    public int role;
    public boolean isBinding;

    public static void start(Context context,
                             int role,
                             boolean isBinding,
                             ArrayList<String> cropNames,
                             List<UserPlantInfoDTO> plantList) {
        Intent starter = new Intent(context, PersonalCropAct.class);
        Bundle bundle = new Bundle();
        bundle.putInt("role", role);
        bundle.putBoolean("isBinding", isBinding);
        bundle.putStringArrayList("strList", cropNames);
        // The cast needs a list that implements Serializable, such as ArrayList; any other List
        // type throws ClassCastException here.
        bundle.putSerializable("plist", (Serializable) plantList);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle bundle) {
        showLoading();
        role = getIntExtra("role");
        isBinding = getBooleanExtra("isBinding");
        // This unchecked cast reads back the list stored under "plist" by start().
        plantList = (List<UserPlantInfoDTO>) getIntent().getExtras().getSerializable("plist");
        cropNames = getStringArrayListExtra("strList");
        // These values must be set before the pages exist, because PersonalCropFragment and
        // PersonalPlantFragment read imageList and plantList from this shared view model.
        viewModel.imageList.setValue(cropNames);
        viewModel.plantList.setValue(plantList);
    }

    /**
     * The crop fragment is always the first page. Role 1 adds one title and, only when isBinding
     * is set, a second title and the plant page. Roles 2 and 3 get one different title. Other
     * roles get one page and no titles. For example, role 1 with isBinding true gives two pages
     * and two tabs, and role 1 with isBinding false gives one of each.
     */
    public void setupViewPager(List strList) {
        ViewPager2FragmentAdapter adapter =
                new ViewPager2FragmentAdapter(getSupportFragmentManager(),
                        getLifecycle());
        ArrayList<String> titles = new ArrayList<>();
        PersonalCropFragment cropFragment = new PersonalCropFragment();
        adapter.fragments.add(cropFragment);
        if (role == 1) {
            titles.add("关注作物");
            if (isBinding) {
                // 绑定状态
                titles.add("种植信息");
                PersonalPlantFragment plantFragment = new PersonalPlantFragment();
                adapter.fragments.add(plantFragment);
            }
        } else if (role == 2 || role == 3) {
            titles.add("擅长领域");
        }

        binding.viewpager.setAdapter(adapter);
        // With an offscreen limit of 1, the page next to the current one is also created and kept.
        binding.viewpager.setOffscreenPageLimit(1);
        CommonNavigator navigator = new CommonNavigator(this);
        LineIndicatorAdapter indicatorAdapter = new LineIndicatorAdapter(
                position -> binding.viewpager.setCurrentItem(position), 32,
                true, R.color.textColor);
        indicatorAdapter.titles.clear();
        indicatorAdapter.titles.addAll(titles);
        indicatorAdapter.notifyDataSetChanged();
        navigator.setAdapter(indicatorAdapter);
        binding.magicIndicator.setNavigator(navigator);
        CommonUtils.bindIndicator(binding.magicIndicator, binding.viewpager);
        showContent();
    }


    @Override
    public void initView() {
        CropLiveData data = CropLiveData.getInstance();
        // The data is loaded before observing, and each emission runs setupViewPager again with a
        // fresh adapter.
        data.loadData();
        data.observe(this, this::setupViewPager);
    }
}
