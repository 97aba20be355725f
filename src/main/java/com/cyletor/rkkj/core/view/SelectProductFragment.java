/*
 * Category-tab view of the product picker, with select-all and save. It takes its view model from
 * the activity, so it shares the activity's StoreViewModel and the product map that request loads.
 * When the map arrives it builds one SelectProductItemFragment page per map key, adds a line
 * indicator, and resets the selection to none. selectedProduct drives the select-all icon and the
 * count text. Save sends allFlag, storeId and productIds to copyProduct; a nonzero result shows a
 * toast, posts an event with code 11, and finishes the activity.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.product_map;
import com.cyletor.rkkj.core.data.StoreRepository;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.databinding.SelectProductFragmentBinding;

import app.context.AppSettings;
import app.ui.indicator.LineIndicatorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SelectProductFragment extends BaseLazyFragment<StoreViewModel, SelectProductFragmentBinding> implements View.OnClickListener {

    public long storeId;

    @Override
    public void initView2() {

         // Arguments must contain storeId, which SelectProductAct sets when it creates this
         // fragment.
         storeId = getArguments().getLong("storeId");

        binding.allSelect.setOnClickListener(this);
        binding.save.setOnClickListener(this);

    }

    @Override
    public void initData() {

        ((StoreRepository) viewModel.model).copyProduct().observe(this, item -> {
            // A zero result is ignored, and the screen stays open.
            if (item != 0) {
                AppSettings.showShortToast("保存成功");
                CommonUtils.postEvent(new Event<>(11));
                activity.finish();
            }
        });

        viewModel.selectedProduct.observe(this, item -> {
            binding.allIcon.setImageResource(item.isAll() ? R.drawable.vip_commodity_select : R.drawable.vip_commodity_unselect);
            // Shows the selected size and the total count; for example, 3 of 20 products fills in
            // 3 and 20.
            binding.already.setText(String.format("已选择%s款 | 共%s款", item.getSelected().size(), item.getAllCount()));
        });

        viewModel.getProductMap().observe(this, item -> {
            // An empty map shows emptyView and builds no tabs; showContent runs in both cases.
            if (item.size() > 0) {
                setupTabs(item);
                binding.emptyView.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
            showContent();
        });
    }

    /**
     * Builds a new adapter on every call; tab order follows the map's iteration order. The
     * offscreen limit equals the page count, so with 4 keys all 4 pages are kept alive.
     */
    public final void setupTabs(Map<String, List<product_map>> item) {
        ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(getChildFragmentManager(), getLifecycle());
        List<String> titles = new ArrayList<>();
        for (Map.Entry<String, List<product_map>> entry : item.entrySet()) {
            titles.add(entry.getKey());
            Fragment fragment = new SelectProductItemFragment();
            Bundle args = new Bundle();
            args.putString("code", entry.getKey());
            args.putBoolean("isSearch", false);
            fragment.setArguments(args);
            adapter.fragments.add(fragment);
        }
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setOffscreenPageLimit(item.size());
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        LineIndicatorAdapter indicatorAdapter = new LineIndicatorAdapter(index -> {
            binding.viewpager.setCurrentItem(index);
        }, 32, true, R.color.main_color);
        indicatorAdapter.titles.clear();
        indicatorAdapter.titles.addAll(titles);
        indicatorAdapter.notifyDataSetChanged();
        commonNavigator.setAdapter(indicatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        CommonUtils.bindIndicator(binding.magicIndicator, binding.viewpager);

        // Selection is reset to none after the tabs are rebuilt.
        viewModel.selectAll(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.allSelect.getId()) {
            // A null selection counts as nothing selected, so the first tap selects all.
            if (viewModel.selectedProduct.getValue() != null) {
                viewModel.selectAll(!viewModel.selectedProduct.getValue().isAll());
            } else {
                viewModel.selectAll(true);
            }
        } else if (view.getId() == binding.save.getId()) {
            if (viewModel.selectedProduct.getValue() != null) {
                // An empty selection closes the screen without sending a request.
                if (CommonUtils.isEmptyList(viewModel.selectedProduct.getValue().getSelected())) {
                    activity.finish();
                } else {
                    StoreViewModel model = viewModel;
                    String storeIdText = String.valueOf(storeId);
                    List<Integer> selected = viewModel.selectedProduct.getValue().getSelected();
                    boolean all = viewModel.selectedProduct.getValue().isAll();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("allFlag", all);
                    map.put("storeId", storeIdText);
                    map.put("productIds", selected);
                    ((StoreRepository) model.model).copyProduct(map);
                }
            }
        }
    }

    /**
     * Returning the activity makes this fragment share the activity's view model instance.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

}
