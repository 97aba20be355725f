/*
 * Shows the products of one category, or search results drawn from every category, in a list whose
 * rows can be opened or added to a selection. The StoreViewModel is shared with the host activity,
 * which supplies the product map, the search key and the selected-product signal. initView2 reads
 * the arguments and builds the adapter. initData then subscribes to the view model, so it needs
 * productAdapter and productCode to be set first. Row taps open the product page. Taps on the add
 * button go back to the view model, whose selectedProduct emission makes this fragment refresh the
 * affected rows.
 */
package com.cyletor.rkkj.core.view;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.CopyProductAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.product_map;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.LayoutSelectItemBinding;
import com.cyletor.rkkj.R;


import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectProductItemFragment extends BaseLazyFragment<StoreViewModel, LayoutSelectItemBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public CopyProductAdapter productAdapter;
    public boolean isSearch = false;
    public String productCode;

    @Override
    public void initData() {
        // In search mode the list follows every change of searchKey. Otherwise it shows only the
        // map entry whose key equals this fragment's productCode.
        if (isSearch) {
            viewModel.searchKey.observe(this, s -> {
                filterProducts(s);
            });
            showContent();
        } else {
            viewModel.getProductMap().observe(this, product_maps -> {
                productAdapter.setNewData(product_maps.get(productCode));
                showContent();
            });
        }
        // A selection with isAll redraws the whole list. Any other selection redraws only the row
        // at data's position, and only in the fragment whose productCode matches the selection's
        // code.
        viewModel.selectedProduct.observe(this, data -> {
            if (data != null) {
                if (data.isAll()) {
                    productAdapter.notifyDataSetChanged();
                } else {
                    if (productCode.equals(data.getCode())) {
                        // When the adapter holds no rows, the single-row refresh is skipped.
                        if (!CommonUtils.isEmpty(productAdapter.getData())) {
                            productAdapter.notifyItemChanged(data.getPosition());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView2() {
        // The arguments bundle must be present; "code" picks the category and "isSearch" picks
        // search mode.
        productCode = getArguments().getString("code");
        isSearch = getArguments().getBoolean("isSearch");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // With no item animator, notifyItemChanged redraws a row at once instead of animating it.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(activity, 0, 1));
        productAdapter = new CopyProductAdapter();
        productAdapter.setOnItemClickListener(this);
        productAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(productAdapter);
    }

    /**
     * 过滤搜索结果
     *
     * @param key
     */
    public final void filterProducts(String key) {

        // Search runs over the whole product map, not over the current page. When the map has not
        // loaded yet, only the empty view is shown.
        if (viewModel.getProductMap().getValue() == null) {
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }

        List<product_map> allData = new ArrayList<>();

        Map<String, List<product_map>> oldData = viewModel.getProductMap().getValue();
        for (Map.Entry<String, List<product_map>> item : oldData.entrySet()) {
            allData.addAll(item.getValue());
        }
        // String.contains is case-sensitive and matches substrings, so key "tea" keeps "green tea"
        // but not "Tea". An empty key keeps every product.
        List<product_map> productMaps = allData.stream().
                filter(productMap -> productMap.getProductName().contains(key)).collect(Collectors.toList());
        // With no matches the empty view is shown, but the adapter keeps the previous results.
        if (CommonUtils.isEmpty(productMaps)) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            productAdapter.setNewData(productMaps);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A product already marked as added ignores further taps on its add button. Otherwise the
        // view model records the selection by this category code and row position.
        if (view.getId() == R.id.add) {
            if (productAdapter.getData().get(position).isIsAdded()){
                return;
            }
            viewModel.selectProduct(false, productCode, position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the product page with the row's id passed as a string.
        ProductActivity.startWithId(activity, String.valueOf(productAdapter.getData().get(position).getId() + ""));
    }

    /**
     * Returning the activity scopes the view model to it, so sibling fragments share the same
     * instance.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }
}
