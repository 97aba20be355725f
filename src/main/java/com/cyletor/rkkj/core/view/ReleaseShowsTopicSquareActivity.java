/*
 * Searches topics page by page so one can be picked for a show post. Every text change reloads
 * from page 1, pull-to-refresh does the same, and load-more requests the next page while pages
 * remain. Results arrive through the getAllTopic observer: the first page replaces the list and
 * later pages are appended. Picking a row posts event 29 with the topic and closes the screen.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.ReleaseShowsTopicSquareAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.databinding.ActivityReleaseShowsTopicSquareBinding;

import app.common.TextHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReleaseShowsTopicSquareActivity extends BaseActivity<ShowTimeViewModel2, ActivityReleaseShowsTopicSquareBinding> implements BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    public ReleaseShowsTopicSquareAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, ReleaseShowsTopicSquareActivity.class);
        context.startActivity(starter);
    }


    @Override
    public void initView() {
        // totalPages is refreshed from every response, so onLoadMore always compares against the
        // latest count.
        viewModel.model.getAllTopic().observe(this, page -> {
            totalPages = page.getPages();
            // The server-reported current page decides between replacing and appending, not the
            // local pageNum.
            if (page.getCurrent() == 1) {
                // 第一页
                if (CommonUtils.isEmpty(page.getRecords())) {
                    // 空数据
                    List<ShowTimeLists2.TopicBean> empty = new ArrayList<>();
                    // When nothing is found, a typed search term is offered as a new topic with id
                    // -1, which the publish step treats as one to create; whitespace-only input
                    // leaves the list empty.
                    if (!TextHelper.isNullOrEmpty(binding.etSearchTopic.getText().toString().trim())) {
                        ShowTimeLists2.TopicBean bean = new ShowTimeLists2.TopicBean();
                        bean.setTopicName(binding.etSearchTopic.getText().toString().trim());
                        bean.setId(-1);
                        empty.add(bean);
                    }
                    adapter.setNewData(empty);
                } else {
                    adapter.setNewData(page.getRecords());
                }
            } else {
                adapter.addData(page.getRecords());
            }
            // Both are finished because either a refresh or a load-more may have started this
            // request.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            showContent();
        });
        // The first request is page 1 with whatever text the field holds.
        viewModel.searchTopics(pageNum, binding.etSearchTopic.getText().toString().trim());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("参与话题");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerViewTopic.setLayoutManager(layoutManager);
        adapter = new ReleaseShowsTopicSquareAdapter();
        adapter.setOnItemClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerViewTopic.setAdapter(adapter);

        // Clearing the text fires afterTextChanged, which reloads the unfiltered list.
        binding.ivDelete.setOnClickListener(v -> {
            binding.etSearchTopic.setText("");
        });
        binding.etSearchTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke restarts the search from page 1.
                refresh(ReleaseShowsTopicSquareActivity.this);
            }
        });
    }

    public static void refresh(ReleaseShowsTopicSquareActivity activity) {
        activity.reloadTopics();
    }

    /**
     * 加载页数
     */
    public int pageNum = 1;
    /**
     * 总页数
     */
    public long totalPages = 0;

    /**
     * 重新加载
     */
    public final void reloadTopics() {
        // totalPages is reset as well, so a load-more before the new response arrives finds 1 < 0
        // false and asks for nothing.
        pageNum = 1;
        totalPages = 0;
        viewModel.searchTopics(pageNum, binding.etSearchTopic.getText().toString().trim());
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with pageNum 2 and totalPages 3, page 3 is requested; at pageNum 3 the layout
        // is told there is no more data.
        if (pageNum < totalPages) {
            pageNum = pageNum + 1;
            viewModel.searchTopics(pageNum, binding.etSearchTopic.getText().toString().trim());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadTopics();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selected bean, possibly the synthetic id -1 entry, goes to ReleaseShowFragmentOne,
        // which adds it as a topic chip.
        CommonUtils.postEvent(new Event<>(29, this.adapter.getData().get(position)));
        finish();
    }
}
