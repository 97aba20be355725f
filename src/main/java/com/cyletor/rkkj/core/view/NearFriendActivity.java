/*
 * Lists nearby users twenty per page, with pull-to-refresh and load-more, and uses the last saved
 * location address as the title. The observer in initView fills in each user's distance from their
 * coordinates. It then replaces or appends rows according to the page number in the response and
 * switches between the empty and content views. currentPage and totalPages are shared by the
 * observer and the refresh and load-more handlers. Tapping a row opens that user's profile.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.NearFriendAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.NearFriend;
import com.cyletor.rkkj.core.data.WarningRepository;
import com.cyletor.rkkj.core.vm.MapViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.NearFriendActivityBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.context.AppSettings;

import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NearFriendActivity extends BaseActivity<MapViewModel, NearFriendActivityBinding> implements OnLoadMoreListener, OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public NearFriendAdapter adapter;
    /**
     * One-based page last requested. totalPages comes from the latest response and is 0 until the
     * first one arrives.
     */
    public int currentPage = 1;
    public long totalPages = 0;

    public static void start(Context context) {
        Intent starter = new Intent(context, NearFriendActivity.class);
        context.startActivity(starter);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Replaced by showEmpty or showContent when the first page is delivered.
        showLoading();
        setTitleWithEllipsis(AppSettings.getLastLocationAddress());
        binding.smartRefresh.setOnRefreshListener((OnRefreshListener) this);
        binding.smartRefresh.setOnLoadMoreListener((OnLoadMoreListener) this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter = new NearFriendAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // The divider inset is 32 in AutoSize mm units, converted to pixels for this device.
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 32), 1));
        binding.sequence.setOnClickListener(this);
        binding.crop.setOnClickListener(this);
        binding.radius.setOnClickListener(this);
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, at page 1 of 3 this requests page 2 with a page size of 20. On the last
        // page it marks the footer as having no more data.
        if (this.currentPage < totalPages) {
            this.currentPage++;
            viewModel.loadFriendList(20,this.currentPage);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.currentPage = 1;
        this.totalPages = 0;
        viewModel.loadFriendList(20,this.currentPage);
        // Clears the no-more-data state set by onLoadMore, so loading more works again after a
        // refresh.
        binding.smartRefresh.setNoMoreData(false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        ((WarningRepository)viewModel.model).getFriendList().observe(this, resourceNearFriend -> {
            this.totalPages = resourceNearFriend.getPages();
            // Sets a distance on each record before it reaches the adapter, so rows can show it.
            for (NearFriend nearFriend : resourceNearFriend.getRecords()) {
                nearFriend.setRange(CommonUtils.calculateDistance(nearFriend.getLatitude(), nearFriend.getLongitude()));
            }
            // Page 1 replaces the rows, and later pages append to them.
            if (resourceNearFriend.getCurrent() == 1) {
                adapter.setNewData(resourceNearFriend.getRecords());
            } else {
                adapter.addData(resourceNearFriend.getRecords());
            }
            binding.smartRefresh.finishRefresh();
            binding.smartRefresh.finishLoadMore();
            // A zero overall total shows the empty state instead of the list.
            if (resourceNearFriend.getTotal() == 0) {
                showEmpty();
            }else {
                showContent();
            }
        });
        // The first load uses page 1, since currentPage starts at 1.
        viewModel.loadFriendList(20, this.currentPage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the user id from the adapter's own data at the clicked position.
        PersonalActivity.start(this,((NearFriend) this.adapter.getData().get(position)).getUserId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
