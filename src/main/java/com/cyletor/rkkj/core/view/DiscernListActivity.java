/*
 * Shows a paged list of recognition records for the id passed to start, grouped under date
 * headers, with pull to refresh and load more. initView registers the page observer and loads page
 * 1. onLoadMore and onRefresh request further pages through the view model, and each reply comes
 * back through the observer. The observer builds header and record entries and then either
 * replaces or appends the adapter data. Tapping a record opens its detail screen, while headers
 * ignore taps.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.OtherRecordListAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.DiscernRecord;
import com.cyletor.rkkj.bean.RecordListSection2;
import com.cyletor.rkkj.core.vm.PersonalViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.DiscernLayoutBinding;

import app.common.DateUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Objects;

public class DiscernListActivity extends BaseActivity<PersonalViewModel, DiscernLayoutBinding>
        implements OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * pageNum is the last page requested; totalPages comes from the latest reply and decides
     * whether load more may fetch another page.
     */
    public int pageNum = 1;
    public int totalPages = 0;
    public OtherRecordListAdapter adapter;
    public String recordId;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DiscernListActivity.class);
        final Bundle bundle = new Bundle();
        // Stored under the key "id", which initData reads back into recordId.
        bundle.putString("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("识别记录");
        recordId = getStringExtra("id");
        binding.rootView.setEnableRefresh(true);
        binding.rootView.setOnRefreshListener(this);
        binding.rootView.setOnLoadMoreListener(this);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator()))
                .setSupportsChangeAnimations(false);
        adapter = new OtherRecordListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(
                new SimpleDecoration(this, 0, 1));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Another page is requested only while pageNum is below the page count. Example: with 3
        // pages and pageNum 3, the footer switches to no more data.
        if (pageNum < totalPages) {
            pageNum += 1;
            viewModel.loadDiscernRecords(recordId, pageNum);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        // totalPages is held at 1 until the reply replaces it; setNoMoreData(false) lets load more
        // work again after an earlier end.
        totalPages = 1;
        viewModel.loadDiscernRecords(recordId, pageNum);
        binding.rootView.setNoMoreData(false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        // Header rows have no record to open; only record rows start the detail screen with their
        // number, image and crop id.
        if (!this.adapter.getData().get(position).isHeader) {
            MyRecordDetailActivity.startNotMine(
                    this,
                    this.adapter.getData().get(position).t.getDiscernNo(),
                    this.adapter.getData().get(position).t.getIdentifyImg(),
                    this.adapter.getData().get(position).t.getCropId());
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void initView() {
        viewModel
                .model
                .getCustomerDiscernRecord()
                .observe(this, discernRecordListBeanPage -> {
                    totalPages = (int) discernRecordListBeanPage.getPages();
                    ArrayList<RecordListSection2> list = new ArrayList<>();
                    String lastDate = null;
                    // When appending, lastDate starts from the last row already shown, and that
                    // row is a record because each loop pass ends by adding one. So a page that
                    // starts on the same day gets no repeated header.
                    if (discernRecordListBeanPage.getCurrent() != 1 && !adapter.getData().isEmpty()) {
                        lastDate = DateUtils.formatDateOnly(adapter.getData().get(adapter.getData().size() - 1).t.getCreateTime());
                    }
                    // Example: records dated the 5th, 5th and 6th become header, record, record,
                    // header, record.
                    for (DiscernRecord record : discernRecordListBeanPage.getRecords()) {
                        // A date header is added unless the previous record (in this page, or the
                        // last one already shown when appending) has the same formatted date.
                        String date = DateUtils.formatDateOnly(record.getCreateTime());
                        if (!date.equals(lastDate)) {
                            list.add(new RecordListSection2(true, record.getCreateTime()));
                        }
                        lastDate = date;
                        list.add(new RecordListSection2(record));
                    }
                    // Page 1 replaces every row, so a refresh drops older pages; later pages are
                    // appended.
                    if (discernRecordListBeanPage.getCurrent() == 1) adapter.setNewData(list);
                    else adapter.addData(list);
                    // Both finish calls run because the reply may answer either a refresh or a
                    // load more.
                    binding.rootView.finishRefresh();
                    binding.rootView.finishLoadMore();
                    showContent();
                });
        // First load, with pageNum still 1.
        viewModel.loadDiscernRecords(recordId, pageNum);
    }
}
