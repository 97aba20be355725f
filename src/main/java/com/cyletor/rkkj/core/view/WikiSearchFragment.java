/*
 * Shows wiki search results for a keyword passed in through newInstance arguments. initView2 reads
 * the keyword and sets up the list and the refresh listeners. initData then observes wiki pages
 * and, when a keyword is set, requests page 1 while showing the loading state. Page 1 responses
 * replace the list and later pages are appended. Refresh starts again from page 1, and load-more
 * moves forward until totalPages is reached.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.WikiListAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.StatusBean;
import com.cyletor.rkkj.bean.WikiBean;
import com.cyletor.rkkj.core.vm.WikiViewModel;
import com.cyletor.rkkj.databinding.SearchWikiBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WikiSearchFragment extends BaseLazyFragment<WikiViewModel, SearchWikiBinding> implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    public int pageNum = 1;
    public WikiListAdapter adapter;
    public int totalPages = 0;
    /**
     * Stays null until initView2 reads the arguments; while it is null, initData sends no request.
     */
    public String keyWord = null;

    public static WikiSearchFragment newInstance(String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        WikiSearchFragment fragment = new WikiSearchFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void initData() {
        viewModel.model.getWiki().observe(getViewLifecycleOwner(), wikiBean -> {
            // A null response or one without records, on any page, finishes both indicators and
            // switches to the empty state; totalPages keeps its old value.
            if (wikiBean == null || wikiBean.getRecords().isEmpty()) {
                binding.rootView.finishRefresh();
                binding.rootView.finishLoadMore();
                showEmpty();
                return;
            }
            totalPages = wikiBean.getPages();
            if (wikiBean.getCurrent() == 1) {
                adapter.setNewData(wikiBean.getRecords());
            } else {
                adapter.addData(wikiBean.getRecords());
            }

            binding.rootView.finishRefresh();
            binding.rootView.finishLoadMore();
            showContent();
        });

        // Relies on initView2 having set keyWord first; searches by keyword only, with no crop id
        // or type.
        if (keyWord != null) {
            showLoading();
            viewModel.searchWiki(null, keyWord, null, pageNum);
        }
    }

    @Override
    public void initView2() {
        if (getArguments() != null)
            keyWord = getArguments().getString("keyWord");
        binding.rootView.setOnRefreshListener(this);
        binding.rootView.setOnLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new WikiListAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Same rule as the crop list: with totalPages 2, pageNum 1 requests page 2, and pageNum 2
        // stops.
        if (pageNum < totalPages) {
            pageNum++;
            viewModel.searchWiki(null, keyWord, null, pageNum);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page 1 reply takes the replace branch in the observer, so older rows are dropped.
        pageNum = 1;
        viewModel.searchWiki(null, keyWord, null, pageNum);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResultAdviseActivity.start(activity, ((WikiBean.RecordsBean) this.adapter.getData().get(position)).getPdId(), 9, "");
    }

    @Override
    public StatusBean getStatusBean() {
        // Sets the empty and loading texts shown for this search screen.
        StatusBean bean = new StatusBean();
        bean.setEmptyStr("暂无结果~");
        bean.setLoadingStr("正在搜索");
        return bean;
    }
}
