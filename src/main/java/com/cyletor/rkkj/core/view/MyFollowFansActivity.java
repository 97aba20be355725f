/*
 * Shows a paged list of the users that a given user follows (type 1) or of that user's fans (type
 * 2). start passes the type and user id as extras, and initData reads them. The repository's
 * followFans LiveData emits pages: page 1 replaces the list and later pages are appended.
 * Pull-to-refresh restarts at page 1, and load-more asks for the next page until totalPages is
 * reached. The follow button calls focusUser with the row's position, and a "true" result flips
 * that row's relation type in place.
 */
package com.cyletor.rkkj.core.view;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.FollowFansAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.FansResult;
import com.cyletor.rkkj.bean.FollowFansBean;
import com.cyletor.rkkj.core.data.PersonalRepository;
import com.cyletor.rkkj.core.vm.PersonalViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.FollowFansActBinding;

import app.context.AppSettings;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyFollowFansActivity extends BaseActivity<PersonalViewModel, FollowFansActBinding> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Only the value 2 is checked when choosing the title; any other type is titled as the follow
     * list.
     */
    public static int TYPE_FOLLOW = 1;//关注的人
    public static int TYPE_FANS = 2;//粉丝
    public FollowFansAdapter adapter;
    public int type;
    /**
     * Pages are 1-based. totalPages stays 0 until the first response, so an earlier load-more ends
     * with no more data.
     */
    public int currentPage = 1;
    public int totalPages = 0;
    public int targetUserId;

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    public static void start(Context context, int type, int userId) {
        Intent starter = new Intent(context, MyFollowFansActivity.class);
        // Starting from an Application context needs FLAG_ACTIVITY_NEW_TASK because no activity
        // task exists to join.
        if (context instanceof Application) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putInt("userId", userId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle bundle) {
        type = getIntExtra("TYPE");
        targetUserId = getIntExtra("userId");
        setTitleWithEllipsis(type == 2 ? "粉丝" : "关注的人");


        binding.smartRefresh.setOnRefreshListener(this);
        binding.smartRefresh.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);                        // 去除更新闪烁
        // Rows are separated by 32 AutoSize mm-units converted to pixels.
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 32), LinearLayoutManager.VERTICAL));
        adapter = new FollowFansAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        ((PersonalRepository) viewModel.model).followFans().observe(this, data -> {
            totalPages = data.getPages();
            // The server's current page decides whether to replace or append, not the local
            // currentPage.
            if (data.getCurrent() == 1) {
                adapter.setNewData(data.getRecords());
            } else {
                adapter.addData(data.getRecords());
            }
            if (data.getTotal() == 0) {
                AppSettings.showShortToast("暂无数据");
            }
            // Both indicators are finished, whichever one started the request.
            binding.smartRefresh.finishRefresh();
            binding.smartRefresh.finishLoadMore();
        });
        // The observer is registered first, and this requests the first page.
        viewModel.loadFollowFans(type, currentPage, targetUserId);
        viewModel.getFocus().observe(this, this::onRelationChanged);
    }

    public void onRelationChanged(FansResult bean) {
        // The position comes back from focusUser, so it must still point at the same row in the
        // adapter.
        if (bean.getResult().equals("true")) {
            List<FollowFansBean.RecordsBean> data = adapter.getData();
            int position = bean.getPosition();
            // switch the relation shown for this user after a follow action
            switch (data.get(position).getRealtionType()) {
                case "NONE":
                    data.get(position).setRealtionType("FANS");
                    break;
                case "IDOL":
                    data.get(position).setRealtionType("EACH_OTHER");
                    break;
                case "FANS":
                    data.get(position).setRealtionType("NONE");
                    break;
                case "EACH_OTHER":
                    data.get(position).setRealtionType("IDOL");
                    break;
            }
            // Only that row is rebound, and change animations are off, so it updates without
            // flashing.
            adapter.notifyItemChanged(bean.getPosition());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with currentPage 2 and totalPages 3, page 3 is requested; at page 3 the footer
        // shows no more data.
        if (currentPage < totalPages) {
            currentPage += 1;
            viewModel.loadFollowFans(type, currentPage, targetUserId);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 is requested directly, and its response replaces the list because its current
        // page is 1.
        currentPage = 1;
        totalPages = 0;
        viewModel.loadFollowFans(type, 1, targetUserId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row position travels with the request so onRelationChanged can find the row to
        // update.
        if (view.getId() == R.id.tv_follow_btn)
            viewModel.focusUser(this.adapter.getData().get(position).getUserId(), position);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PersonalActivity.start(this, this.adapter.getData().get(position).getUserId());
    }
}
