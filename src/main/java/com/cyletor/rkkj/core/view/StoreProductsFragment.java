/*
 * Shows one page of a store's product list, filtered by a category code from its arguments, with
 * pull-to-refresh and load-more. initView2 reads the arguments and sets up the list; initData
 * subscribes to product results and requests page 1. The observer replaces the list on page 1,
 * appends later pages, and switches between the empty and content states by the total count.
 * Tapping an item opens either a detail screen or the edit screen, depending on its platFlag.
 */
package com.cyletor.rkkj.core.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.StoreProductAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.StoreProductFragmentBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 农资店 - 商品列表
 */
public class StoreProductsFragment extends BaseLazyFragment<StoreViewModel, StoreProductFragmentBinding>
        implements BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener {

    public StoreProductAdapter productAdapter; // 商品

    public int pageNum = 1; // 当前页码
    public int totalPages = 0; // 全部页数

    public String storeId; // 店铺id
    public String code; // 商品类型编码

    @Override
    public void initView2() {
        // storeId and code come from setupTabs in StoreProductActivity; code is empty for the
        // all-products tab.
        storeId = getArguments().getString("storeId");
        code = getArguments().getString("code");

        binding.rootView.setOnRefreshListener(this);
        binding.rootView.setOnLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(activity, 0, 1));

        productAdapter = new StoreProductAdapter();
        productAdapter.setOnItemClickListener(this);
        productAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(productAdapter);
    }

    @Override
    public void initData() {
        // 商品列表
        viewModel.model.getProducts().observe(this, pack -> {
            // totalPages comes from each response and limits onLoadMore; before the first response
            // it is 0, so load-more reports no more data.
            totalPages = (int) pack.getPages();

            if (pack.getCurrent() == 1) productAdapter.setNewData(pack.getRecords());
            else productAdapter.addData(pack.getRecords());

            binding.rootView.finishRefresh();
            binding.rootView.finishLoadMore();

            // The empty state depends on the overall total, not on the size of this page.
            if (pack.getTotal() == 0) {
                showEmpty();
            } else {
                showContent();
            }
        });

        viewModel.getProducts(storeId, code, pageNum);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With totalPages 2, page 1 requests page 2, and a further pull on page 2 ends load-more
        // with no more data.
        if (pageNum < totalPages) {
            pageNum = pageNum + 1;
            viewModel.getProducts(storeId, code, pageNum);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 加载数据
        pageNum = 1;
        totalPages = 0;
        viewModel.getProducts(storeId, code, pageNum);
        // Clearing the no-more-data flag lets load-more work again after the last page was
        // reached.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // PlatFlag=1 跳转到详情界面
        if (((ProductInfo) productAdapter.getData().get(position)).getPlatFlag() == 1) {
            // The detail screen takes the product id as a string, while the editor in the else
            // branch takes storeId parsed back to a long; this works because StoreProductActivity
            // built it with String.valueOf(long).
            ProductActivity.startDeletable(activity, String.valueOf(((ProductInfo) productAdapter.getData().get(position)).getId()));
        } else {
            // 编辑商品
            AddProductActivity.startEdit(activity, Long.parseLong(storeId), ((ProductInfo) productAdapter.getData().get(position)).getId());
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
