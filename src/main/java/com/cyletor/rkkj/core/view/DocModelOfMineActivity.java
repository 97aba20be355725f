/*
 * Paged list of the user's own plans, with a status filter. A radio group sets the filter.
 * Pull-to-refresh and each filter change restart at page 1, and load-more fetches the next page
 * until the page count derived from page 1 is reached. One observer handles every page: page 1
 * replaces the adapter data, later pages append. Tapping a plan opens its stage screen with the
 * plan's id and status, and an event with code 22 reloads the list.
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
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.DocModeMineAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.DocModelMine;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.vm.DocModelViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.DocModelMineBinding;

import app.context.AppSettings;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

public class DocModelOfMineActivity extends BaseActivity<DocModelViewModel, DocModelMineBinding> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * totalPages is worked out from page 1's size and the total. While it is 0, load-more always
     * reports no more data.
     */
    public int pageNo = 1,totalPages = 0,statusFilter;
    /**
     * The flag is passed alongside statusFilter on every request. Choosing all clears only the
     * flag and keeps the last statusFilter value.
     */
    public boolean hasStatusFilter = false;
    public DocModeMineAdapter adapter;

    public static void startMine(Context context){
        context.startActivity(new Intent(context,DocModelOfMineActivity.class));
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("我的方案");
        CommonUtils.registerEventBus(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button maps to a status code: on_line 3, reviewFail 9, no_commit -1,
            // toBeReview 0. Codes -1 and 3 are the ones the stage screen treats as editable.
            switch (checkedId){
                case R.id.on_line: {
                    statusFilter = 3;
                    hasStatusFilter = true;
                }break;
                case R.id.reviewFail: {
                    statusFilter = 9;
                    hasStatusFilter = true;
                }break;
                case R.id.no_commit: {
                    statusFilter = -1;
                    hasStatusFilter = true;
                }break;
                case R.id.toBeReview: {
                    statusFilter = 0;
                    hasStatusFilter = true;
                }break;

                case R.id.all:{
                    hasStatusFilter = false;
                }break;
            }
            // Runs for every change, including switching to all, so each filter switch refetches
            // from page 1.
            reloadList();
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new DocModeMineAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 40),RecyclerView.VERTICAL));
    }

    /**
     * Shared by the filter listener, initView and the code 22 event, so all three restart at page
     * 1 the same way.
     */
    public final void reloadList(){
        pageNo = 1;
        viewModel.getModelList(pageNo,hasStatusFilter,statusFilter);
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with totalPages 3, pages 2 and 3 load. On page 3 the footer switches to
        // no-more-data instead of requesting page 4.
        if(pageNo < totalPages) {
            pageNo++;
            viewModel.getModelList(pageNo,hasStatusFilter,statusFilter);
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新数据
        pageNo = 1;
        viewModel.getModelList(pageNo,hasStatusFilter,statusFilter);
        // Clears a no-more-data state left by an earlier load-more, so paging can resume after the
        // refresh.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void initView() {
        viewModel.model.getModeList().observe(this,mine->{
            // The page number comes from the response, not from pageNo, so any page-1 reply resets
            // the list and the page count.
            if(mine.getCurrent() == 1){
                adapter.setNewData(mine.getRecords());
                int pageSize = mine.getRecords() == null ? 0 : mine.getRecords().size();
                // Ceiling division: a total of 25 with 10 records on page 1 gives (25 + 9) / 10 =
                // 3 pages. An empty page 1 gives 0, which stops load-more.
                totalPages = pageSize == 0 ? 0 : (mine.getTotal() + pageSize - 1) / pageSize;
            }else {
                adapter.addData(mine.getRecords());
            }
            // Checked on every response, not only page 1.
            if(mine.getTotal() == 0) {
                AppSettings.showLongToast("暂无数据");
            }
            // Both indicators are ended on every response, because the same observer serves
            // refresh and load-more.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        // The first load is requested after the observer is attached, so its result reaches the
        // adapter.
        reloadList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The plan's status is passed on so the stage screen can decide whether editing and
        // committing are shown.
        DocModelMajorCycleAct.startMajorCycle(this,((DocModelMine.RecordsBean) this.adapter.getData().get(position)).getProgramId(),((DocModelMine.RecordsBean) this.adapter.getData().get(position)).getProgramStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveSuccess(Event event) {
        if (event.getCode() == 22) {
            reloadList();
        }
    }
}
