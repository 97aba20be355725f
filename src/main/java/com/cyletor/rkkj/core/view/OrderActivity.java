/*
 * Hosts four order-list pages in a ViewPager2, one per status filter, under a tab strip. Titles
 * and fragments are added in the same order, so title i labels fragment i. Tapping a tab sets the
 * pager's current item to that index. Each fragment loads its own orders through the status code
 * it is created with.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.OrderViewModel;
import com.cyletor.rkkj.databinding.OrderLayoutBinding;

import app.ui.indicator.LineIndicatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 订单管理
 **/
public class OrderActivity extends BaseActivity<OrderViewModel, OrderLayoutBinding> {

    public List<String> tabTitles = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("订单管理");
        // Tab labels for all, pending, processed and cancelled orders; this order must match the
        // fragments added below.
        tabTitles.add("全部订单");
        tabTitles.add("待处理");
        tabTitles.add("已处理");
        tabTitles.add("已取消");

        //添加Fragment
        ViewPager2FragmentAdapter fragmentAdapter = new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());
        // Status codes follow the OrderListFragment field: -1 all, 0 pending, 1 processed, 2
        // cancelled.
        OrderListFragment fragment1 = OrderListFragment.newInstance(-1);
        fragmentAdapter.fragments.add(fragment1);
        OrderListFragment fragment2 = OrderListFragment.newInstance(0);
        fragmentAdapter.fragments.add(fragment2);
        OrderListFragment fragment3 = OrderListFragment.newInstance(1);
        fragmentAdapter.fragments.add(fragment3);
        OrderListFragment fragment4 = OrderListFragment.newInstance(2);
        fragmentAdapter.fragments.add(fragment4);

        binding.viewpager.setAdapter(fragmentAdapter);
        // A limit equal to the page count (4) keeps all four pages created alongside the current
        // one, so switching tabs does not recreate a list.
        binding.viewpager.setOffscreenPageLimit(tabTitles.size());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The click callback receives the tapped tab's index and turns the pager to that page.
        LineIndicatorAdapter linePagerIndicatorAdapter = new LineIndicatorAdapter(
                indexView -> binding.viewpager.setCurrentItem(indexView),
                32,
                true,
                R.drawable.indicator_shape);
        // Titles must be set before the adapter is handed to the navigator, which builds the tabs
        // from them.
        linePagerIndicatorAdapter.setTitles(tabTitles);
        commonNavigator.setAdapter(linePagerIndicatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);

        CommonUtils.bindIndicator(binding.magicIndicator, binding.viewpager);
    }

    @Override
    public void initView() {

    }
}
