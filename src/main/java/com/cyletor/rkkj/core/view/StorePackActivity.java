/*
 * Lists one store's packages in pages, with pull-to-refresh, load-more, a button that adds a
 * package, and item taps that edit one. pageNum and totalPages hold the shared paging state:
 * initView requests page 1, onLoadMore moves ahead while pages remain, and onRefresh or an event
 * with code 12 resets to page 1. Every response goes through the packList observer, which replaces
 * the list for page 1, appends later pages, and then ends both spinners.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.PackAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.StorePackHomeBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 农资店 - 套餐列表
 */
public class StorePackActivity extends BaseActivity<StoreViewModel, StorePackHomeBinding>
        implements BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    public long storeId;
    public PackAdapter packAdapter; //套餐

    /**
     * pageNum is the last page requested; totalPages comes from the latest response and is 0 until
     * one arrives, so load-more then reports no more data.
     */
    public int pageNum = 1; // 当前页码
    public int totalPages = 0; // 全部页数

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, StorePackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        viewModel.model.packList().observe(this, pack -> {
            totalPages = (int) pack.getPages();

            // A non-empty page 1 replaces the list and later pages are appended; with 3 pages, the
            // user sees pages 1, 2 and 3 added in order.
            if (pack.getRecords() != null && !pack.getRecords().isEmpty()) {
                if (pack.getCurrent() == 1) packAdapter.setNewData(pack.getRecords());
                else packAdapter.addData(pack.getRecords());

            } else {
                // An empty response shows the empty view, and the old list is cleared only when it
                // is page 1.
                if (pack.getCurrent() == 1) packAdapter.setNewData(null);
                binding.emptyView.setVisibility(View.VISIBLE);
            }

            // Both spinners are finished because one observer serves both refresh and load-more;
            // showContent ends the loading state set in initData.
            binding.smartRefresh.finishRefresh();
            binding.smartRefresh.finishLoadMore();

            showContent();
        });

        viewModel.loadPackList(String.valueOf(storeId), null, pageNum);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showLoading();
        storeId = getLongExtra("id");
        binding.toolbarTitle.setText("套餐管理");
        CommonUtils.registerEventBus(this);
        binding.smartRefresh.setOnRefreshListener(this);
        binding.smartRefresh.setOnLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, 0, 1));

        packAdapter = new PackAdapter();
        packAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(packAdapter);

        // 添加新的套餐
        binding.addPack.setOnClickListener(v -> {
            // The add button passes 0 where onItemClick passes the tapped package's id.
            AddPackActivity.start(this, storeId, 0);
        });
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With totalPages 3, page 2 requests page 3, and on page 3 the layout is told there is no
        // more data.
        if (pageNum < totalPages) {
            pageNum = pageNum + 1;
            viewModel.loadPackList(String.valueOf(storeId), null, pageNum);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        totalPages = 0;
        binding.emptyView.setVisibility(View.GONE);
        viewModel.loadPackList(String.valueOf(storeId), null, pageNum);
        // The observer never hides the empty view, so it is hidden here before the reload;
        // clearing the no-more-data flag turns load-more back on after the last page was reached.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // 刷新套餐列表
        if (event.getCode() == 12) {
            // Same reset as onRefresh, done when another screen posts code 12.
            pageNum = 1;
            totalPages = 0;
            binding.emptyView.setVisibility(View.GONE);
            viewModel.loadPackList(String.valueOf(storeId), null, pageNum);
            binding.smartRefresh.setNoMoreData(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddPackActivity.start(this, storeId, packAdapter.getData().get(position).getId());
    }
}
