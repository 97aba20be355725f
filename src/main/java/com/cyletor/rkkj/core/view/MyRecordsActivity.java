/*
 * Hosts two swipeable tabs in a ViewPager2: a RecordsFragment and the issue list from
 * CommunityItemFragment. A line indicator labelled from tabTitles sits above them. Tapping a title
 * moves the pager, and bindIndicator keeps the indicator following swipes.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;

import app.util.CommonUtils;

import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.MyRecordsActBinding;

import app.ui.indicator.LineIndicatorAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyRecordsActivity extends BaseActivity<SplashViewModel, MyRecordsActBinding> {
    /**
     * Static, filled once in the static block. Its order must match the order fragments are added
     * in initData, since index i labels page i.
     */
    public static ArrayList<String> tabTitles = new ArrayList<>();

    static {
        tabTitles.add("识别");
        tabTitles.add("问答");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("识别问答记录");
        ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());
        RecordsFragment QAFragment = new RecordsFragment();
        adapter.fragments.add(QAFragment);
        CommunityItemFragment question = CommunityItemFragment.newIssueInstance();
        adapter.fragments.add(question);
        this.binding.viewpager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps the other tab alive while this one shows.
        this.binding.viewpager.setOffscreenPageLimit(1);
        CommonNavigator navigator = new CommonNavigator(this);
        LineIndicatorAdapter indicatorAdapter = new LineIndicatorAdapter(index -> this.binding.viewpager.setCurrentItem(index));
        navigator.setAdapter(indicatorAdapter);
        indicatorAdapter.setTitles(tabTitles);
        this.binding.magicIndicator.setNavigator(navigator);
        CommonUtils.bindIndicator(this.binding.magicIndicator, this.binding.viewpager);
    }

    @Override
    public void initView() {

    }
}
