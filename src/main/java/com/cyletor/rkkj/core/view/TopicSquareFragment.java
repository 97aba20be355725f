/*
 * Lazily loaded, paged list of topics; the MODE argument selects all topics (listType 0) or the
 * user's own (listType 1), and that listType goes with every request. initView2 reads the argument
 * and builds the list, so it must run before initData's first request, or listType stays 0.
 * initData observes the repository's topic LiveData, which sets totalPages, fills or appends the
 * list and stops the spinners. onLoadMore and onRefresh share the page and totalPages fields with
 * that observer. Tapping a topic opens TopicActivity with its id.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.TopicSquareAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.core.data.ShowTimeRepository2;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.databinding.RecyclerLayoutBinding;

import app.context.AppSettings;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public class TopicSquareFragment extends BaseLazyFragment<ShowTimeViewModel2, RecyclerLayoutBinding> implements OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    public TopicSquareAdapter adapter;
    public boolean isMyTopics;
    public int listType;
    public int page = 1;
    public long totalPages = 0;

    /**
     * users true gives the user's own topics, false gives all topics.
     */
    public static TopicSquareFragment newInstance(boolean users /*我的话题*/) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("MODE", users);
        TopicSquareFragment fragment = new TopicSquareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        ((ShowTimeRepository2) viewModel.model).getAllTopic().observe(getViewLifecycleOwner(), topicLists -> {
            // totalPages is updated even for an empty page, so onLoadMore uses the latest bound.
            totalPages = topicLists.getPages();
            // An empty or missing record list only shows a toast and leaves the current list
            // untouched.
            if (topicLists.getRecords() == null || topicLists.getRecords().size() == 0) {
                AppSettings.showLongToast("暂无数据");
            } else {
                // Page 1 replaces the list; later pages are appended.
                if (topicLists.getCurrent() == 1) {
                    adapter.setNewData(topicLists.getRecords());
                } else {
                    adapter.addData(topicLists.getRecords());
                }
            }
            binding.rootView.finishRefresh();
            binding.rootView.finishLoadMore();
            // Content is shown on every reply, including an empty one, so the loading state does
            // not stay on screen.
            showContent();
        });
        viewModel.loadTopicsByAttention(page, listType);
    }

    @Override
    public void initView2() {
        if (getArguments() != null) {
            // Without arguments isMyTopics stays false, giving the all-topics list.
            isMyTopics = getArguments().getBoolean("MODE");
        }
        if (isMyTopics) {
            listType = 1;
        } else {
            listType = 0;
        }
        binding.rootView.setEnableRefresh(true);
        binding.rootView.setOnRefreshListener(this);
        binding.rootView.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        //防止item闪烁
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        // The adapter gets the same mode flag, so its rows can match the list type.
        adapter = new TopicSquareAdapter(isMyTopics);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With page 1 and totalPages 4 this fetches page 2; once page reaches 4 it ends with no
        // more data.
        if (page < totalPages) {
            page++;
            viewModel.loadTopicsByAttention(page, listType);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        totalPages = 0;
        viewModel.loadTopicsByAttention(page, listType);
        // Clears the no-more-data state set by onLoadMore, so load more works again after a
        // refresh.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The topic id is turned into a string because TopicActivity takes its id as a string
        // extra.
        TopicActivity.startTopicActivity(activity, String.valueOf(((ShowTimeLists2.TopicBean) this.adapter.getData().get(position)).getId()));
    }
}
