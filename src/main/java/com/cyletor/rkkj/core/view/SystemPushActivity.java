/*
 * Shows system push messages (trends of type "SYS_PUSH") in a list with pull-to-refresh and
 * load-more. pageNum and totalPages are shared by the refresh and load-more callbacks and the
 * result observer. The observer stores the server's page count, replaces the list when page 1
 * arrives and appends later pages. It then switches between the empty and content states and ends
 * both the refresh and the load-more animations. initView shows the loading state, requests page 1
 * and asks for the unread count of this category.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.SystemPushAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.MyTrendsBean;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.databinding.SystemPushBinding;

import app.context.AppSettings;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 系统推送
 */
public class SystemPushActivity extends BaseActivity<HomeViewModel, SystemPushBinding> implements OnRefreshListener,OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @Override
    public void initData(Bundle bundle) {
        setTitleWithEllipsis("系统推送");
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SystemPushAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public int getStatusViewId() {
        return R.id.status_view_3;
    }

    /**
     * pageNum is the last page requested, starting at 1. totalPages stays 0 until the first
     * response sets it from trendBean.getPages().
     */
    public int pageNum = 1;
    public int totalPages = 0;
    public SystemPushAdapter adapter;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With totalPages 3, pageNum 2 requests page 3, while pageNum 3 reports no more data.
        // Before any response totalPages is 0, so load-more reports no more data.
        if (pageNum < totalPages) {
            pageNum += 1;
            viewModel.loadTrends(pageNum,"SYS_PUSH");
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the observer replace the list instead of appending, because
        // the response's current page will be 1.
        pageNum = 1;
        totalPages = 0;
        viewModel.loadTrends(pageNum,"SYS_PUSH");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyTrendsBean.RecordsBean bean = (MyTrendsBean.RecordsBean) this.adapter.getData().get(position);
        String[] action = bean.getAction().split("/");

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyTrendsBean.RecordsBean bean = (MyTrendsBean.RecordsBean) this.adapter.getData().get(position);
        bean.getAction();
    }

    @Override
    public void initView() {
        showLoading();
        viewModel.model.getMyTrends().observe(this, trendBean -> {
            totalPages = trendBean.getPages();
            // A null or empty page leaves the adapter unchanged. So a refresh that returns no
            // records does not clear items already shown.
            if (trendBean.getRecords() != null&&!trendBean.getRecords().isEmpty()) {
                if (trendBean.getCurrent() == 1) {
                    adapter.setNewData(trendBean.getRecords());
                } else {
                    adapter.addData(trendBean.getRecords());
                }
            }
            if (adapter.getData().isEmpty()) {
                showEmpty();
            } else {
                showContent();
            }
            // Both animations are ended here because this one observer serves refresh and
            // load-more alike.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.loadTrends(pageNum,"SYS_PUSH");
        viewModel.model.unReadCount(AppSettings.getLoginUser().getAccessToken(),"SYS_PUSH");
    }
}
