/*
 * Lists supply entries page by page, with pull-to-refresh, load-more and an add button that opens
 * SupplyActivity. currentPage and totalPages are shared by the observer, the refresh and load-more
 * handlers and the event handler. Each request asks for currentPage, and the observer chooses
 * between replacing and appending from the page number in the response. The activity registers
 * with EventBus in initData and unregisters in onDestroy, and an event with code 30 reloads from
 * page 1.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.SupplyAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.SupplyDetail;
import com.cyletor.rkkj.core.data.SupplyRepository;
import com.cyletor.rkkj.core.vm.SupplyViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.SupplyMyBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySupplyActivity extends BaseActivity<SupplyViewModel, SupplyMyBinding> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * One-based page last requested. totalPages comes from the latest response and is 0 before the
     * first one.
     */
    public int currentPage = 1;
    public long totalPages = 0;
    public SupplyAdapter adapter;
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("推荐产品列表");
        CommonUtils.registerEventBus(this);
        binding.smartRefresh.setOnRefreshListener((OnRefreshListener)this);
        binding.smartRefresh.setOnLoadMoreListener((OnLoadMoreListener) this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, 0, 1));
        adapter = new SupplyAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.add.setOnClickListener(v -> startActivity2(MySupplyActivity.this, SupplyActivity.class));
    }

    @Override
    public void initView() {
        ((SupplyRepository)viewModel.model).list().observe(this, resourcePage -> {
            // Kept for onLoadMore to decide whether another page exists.
            this.totalPages = resourcePage.getPages();
            // Page 1 replaces the list, which covers the first load, a refresh and an event
            // reload. Any later page is appended.
            if (resourcePage.getCurrent() == 1) {
                adapter.setNewData(resourcePage.getRecords());
            } else {
                adapter.addData(resourcePage.getRecords());
            }
            // The empty view depends on the overall total, not on this page's size.
            if (resourcePage.getTotal() == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }
            // Both are finished whichever gesture started the request, so neither spinner is left
            // running.
            binding.smartRefresh.finishRefresh();
            binding.smartRefresh.finishLoadMore();
        });
        viewModel.listSupplies(currentPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with currentPage 2 and totalPages 3, page 3 is requested. At page 3 the
        // footer is set to "no more data" and nothing is fetched.
        if (currentPage < totalPages) {
            currentPage++;
            viewModel.listSupplies(currentPage);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts again from page 1. The observer then replaces the list rather than appending.
        currentPage = 1;
        totalPages = 0;
        viewModel.listSupplies(currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusLocation(Event event) {
        // Only code 30 reloads. Other events are ignored here.
        if (event.getCode() == 30) {
            currentPage = 1;
            totalPages = 0;
            viewModel.listSupplies(currentPage);
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the entry up in the adapter's data by position and opens its detail by sdNo.
        SupplyDetailActivity.start(MySupplyActivity.this, ((SupplyDetail) this.adapter.getData().get(position)).getSdNo());
    }
}
