/*
 * Two-tab screen hosting two TopicSquareFragment pages in a ViewPager2: all topics with MODE false
 * and the user's own topics with MODE true. The static title list feeds a ScaleTabAdapter whose
 * tab taps set the pager item, and bindIndicator keeps the indicator in step when the user swipes.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.databinding.TopicSquareBinding;

import app.ui.indicator.ScaleTabAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TopicSquareActivity extends BaseActivity<ShowTimeViewModel2, TopicSquareBinding> {
    /**
     * Filled once when the class loads; its order must match the order fragments are added to the
     * pager.
     */
    public static ArrayList<String> tabTitles = new ArrayList<>();

    static {
        tabTitles.add("话题广场");
        tabTitles.add("我的话题");
    }

    public static void startTopicSquareActivity(Context context) {
        Intent intent = new Intent(context, TopicSquareActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewPager2FragmentAdapter vpAdapter = new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());
        Fragment fragment = TopicSquareFragment.newInstance(false);
        vpAdapter.fragments.add(fragment);
        Bundle bundle = new Bundle();
        // Built by hand with MODE true, which matches what newInstance(true) would produce.
        bundle.putBoolean("MODE", true);
        Fragment fragment2 = new TopicSquareFragment();
        fragment2.setArguments(bundle);
        vpAdapter.fragments.add(fragment2);
        binding.viewpager.setAdapter(vpAdapter);
        // A limit of 1 keeps the neighbouring page alive, so with two pages both fragments stay
        // created.
        binding.viewpager.setOffscreenPageLimit(1);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new ScaleTabAdapter(tabTitles, i -> binding.viewpager.setCurrentItem(i)));
        binding.magicIndicator.setNavigator(commonNavigator);
        CommonUtils.bindIndicator(binding.magicIndicator, binding.viewpager);
    }

    @Override
    public void initView() {

    }
}
