/*
 * Shows a store's products in tabs: one "all" tab plus one tab per category returned for the
 * store. initView subscribes to the category list, then requests the categories and the
 * add-product check. Each category result rebuilds the pager and indicator through setupTabs, or
 * shows the empty view if the list is empty. The add button reads the stored check result to
 * choose the next screen. An event with code 11 requests the categories again, which rebuilds the
 * tabs.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.databinding.StoreProductActBinding;

import app.ui.indicator.LineIndicatorAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 农资店 - 商品管理
 */
public class StoreProductActivity extends BaseActivity<StoreViewModel, StoreProductActBinding> {

    public long storeId;

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, StoreProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        viewModel.model.myCate().observe(this, list -> {
            if (list.isEmpty()) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                setupTabs(list);
            }

            showContent();
        });

        viewModel.model.myCate(String.valueOf(storeId));
        viewModel.model.checkCanAddProduct();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbarTitle.setText("商品管理");
        CommonUtils.registerEventBus(this);
        storeId = getLongExtra("id");
        showLoading();
        // 检查是否有资格添加商品
        binding.addProduct.setOnClickListener(this::onAddProductClick);
    }

    public final void setupTabs(List<CodeValue> list) {
        // A new adapter and new fragments are built on each call, so every category reload
        // replaces the pages instead of updating them.
        ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());

        // 添加 “全部” Tab页
        Fragment allFragment = new StoreProductsFragment();
        Bundle allBundle = new Bundle();
        allBundle.putString("storeId", String.valueOf(storeId));
        // An empty code marks the all-products page; each category page passes its own code to
        // StoreProductsFragment.
        allBundle.putString("code", "");
        allFragment.setArguments(allBundle);
        adapter.fragments.add(allFragment);

        ArrayList<String> tabNames = new ArrayList<>();
        tabNames.add("全部");

        // 添加TabPage
        for (CodeValue value : list) {
            // tabNames and adapter.fragments grow together, so tab n opens fragment n; two
            // categories give three pages.
            tabNames.add(value.getmValue());
            Fragment fragment = new StoreProductsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("storeId", String.valueOf(storeId));
            bundle.putString("code", value.getCode());
            fragment.setArguments(bundle);
            adapter.fragments.add(fragment);
        }
        binding.viewpager.setAdapter(adapter);
        // A limit of list.size() keeps every page besides the current one retained, e.g. 3 pages
        // with a limit of 2; list is not empty here because the observer calls setupTabs only for
        // a non-empty list.
        binding.viewpager.setOffscreenPageLimit(list.size());

        // 初始化顶部Tab
        CommonNavigator commonNavigator = new CommonNavigator(this);
        LineIndicatorAdapter iAdapter = new LineIndicatorAdapter(
                position -> binding.viewpager.setCurrentItem(position),
                32,
                true,
                R.color.color_FEA610
        );
        iAdapter.titles.clear();
        iAdapter.titles.addAll(tabNames);
        iAdapter.notifyDataSetChanged();
        commonNavigator.setAdapter(iAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        CommonUtils.bindViewPager(binding.magicIndicator, binding.viewpager);
    }

    /**
     * 检查是否有权限添加商品
     */
    public void onAddProductClick(View view) {
        // The value stays null until the check's response arrives, and a click before then does
        // nothing.
        if (viewModel.model.checkCanAddProductMd().getValue() != null) {
            if (viewModel.model.checkCanAddProductMd().getValue()) {
                // 需要授权，跳转到授权界面
                AddProductAuthorization.start(this, storeId);
            } else {
                // 不需要授权，跳转到选择商品类型界面
                SelectProductAct.start(this, storeId);
                finish();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // 刷新商品分类
        if (event.getCode() == 11) {
            // The category observer rebuilds all tabs from the new list, which resets the pager.
            viewModel.model.myCate(String.valueOf(storeId));
        }
    }
}
