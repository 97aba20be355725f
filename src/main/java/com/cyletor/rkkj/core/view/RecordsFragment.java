/*
 * Shows the user's identification records as a paged list grouped under date headers, requesting
 * 10 records at a time. initData sets up the refresh layout and list, and initView registers the
 * record observer before requesting page 1. Each response is flattened into header rows and record
 * rows; page 1 replaces the list and later pages are appended. Tapping a record row opens its
 * detail screen, while header rows ignore taps.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.MyRecordListAdapter;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.IdentificationRecord;
import com.cyletor.rkkj.bean.RecordListSection;
import com.cyletor.rkkj.core.vm.IdentificationRecordViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.RecyclerLayoutBinding;

import app.common.DateUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecordsFragment extends BaseFragment<IdentificationRecordViewModel, RecyclerLayoutBinding> implements OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    public MyRecordListAdapter adapter;

    /**
     * page is the last requested page; pages is the total from the latest response and bounds
     * onLoadMore.
     */
    public int page = 1;
    public int pages = 0;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // e.g. with pages = 4 and page = 1, three pulls load pages 2 to 4 and the fourth marks no
        // more data.
        if (page < pages) {
            page++;
            viewModel.loadRecords(page, 10);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Existing rows stay until the page-1 response replaces them through setNewData; pages is
        // 1 until that response overwrites it.
        page = 1;
        pages = 1;
        viewModel.loadRecords(page, 10);
        binding.rootView.setNoMoreData(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows carry only a date, so only record rows open the detail screen, passing the
        // record's number, image and crop id.
        if (!this.adapter.getData().get(position).isHeader) {
            MyRecordDetailActivity.startMine(activity, this.adapter.getData().get(position).t.getDiscernNo(),
                    this.adapter.getData().get(position).t.getIdentifyImg(),
                    this.adapter.getData().get(position).t.getCropId());
        }
    }

    @Override
    public void initView() {
        viewModel.model.getIdentificationRecord().observe(this, identificationRecordBean -> {
            pages = identificationRecordBean.getPages();
            List<RecordListSection> list = new ArrayList<>();
            // Each date group becomes a header row, unless skipped as described below, followed by
            // one row per record in that group.
            for (IdentificationRecord.RecordsBean recordsBean : identificationRecordBean.getRecords()) {
                // On later pages, if the last row already has the same date as the incoming group,
                // no new header is added, so a date split across pages gets only one header. On
                // page 1, or with one row or none, a header is always added. The last row's t is
                // read without checking whether that row is itself a header.
                if (identificationRecordBean.getCurrent() != 1 && adapter.getData().size() > 1) {
                    String date = DateUtils.formatDateOnly(adapter.getData().get(adapter.getData().size() - 1).t.getCreateTime());
                    if (!date.equals(recordsBean.getDate())) {
                        list.add(new RecordListSection(true, recordsBean.getDate()));
                    }
                } else
                    list.add(new RecordListSection(true, recordsBean.getDate()));
                for (IdentificationRecord.RecordsBean.DataBean dataBean : recordsBean.getData()) {
                    list.add(new RecordListSection(dataBean));
                }
            }
            // The response's current page, not the local page field, decides between replacing and
            // appending.
            if (identificationRecordBean.getCurrent() == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            // Ends whichever of the refresh or load-more indicators started this request.
            binding.rootView.finishRefresh();
            binding.rootView.finishLoadMore();
            showContent();
        });
        viewModel.loadRecords(page, 10);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.rootView.setEnableRefresh(true);
        binding.rootView.setOnRefreshListener(this);
        binding.rootView.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        // Item clicks open detail screens; the child-click listener is registered but does
        // nothing.
        adapter = new MyRecordListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(activity, 0, 1));
    }
}
