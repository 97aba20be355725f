/*
 * Lists pushed notices with pull-to-refresh and paged load-more, and shows this month's push
 * count. initData registers for EventBus events, which are unregistered in onDestroy, and wires
 * the list, its footer and the release button. initView observes the count and the page results,
 * then requests the count and the first page. Page results replace the list when the current page
 * is 1 and are appended otherwise. An event with code 7 resets paging and reloads both. Tapping a
 * notice saves a copy through CommonUtils.saveNotice and opens NoticeActivity.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.NoticeListAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.RetailerNoticeMsgResp;
import com.cyletor.rkkj.bean.SpNotice;
import com.cyletor.rkkj.core.vm.NoticeViewModel;
import com.cyletor.rkkj.databinding.NoticePushBinding;

import app.callback.ItemsListener;
import app.common.ImageViewerBuilder;
import app.context.AppSettings;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

public class PushNoticeActivity extends BaseActivity<NoticeViewModel, NoticePushBinding> implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, ItemsListener {

    public NoticeListAdapter adapter;
    /**
     * Starts at 1. It is incremented by load-more and reset to 1 by refresh and by event code 7.
     */
    public int pageNo = 1;
    public long totalCount = 0;

    @Override
    public void initData(Bundle bundle) {
        setTitleWithEllipsis("方案推送");
        CommonUtils.registerEventBus(this);
        showLoading();
        binding.rootView.setOnLoadMoreListener(this);
        binding.rootView.setOnRefreshListener(this);

        binding.button.setOnClickListener(t -> {
            startActivity2(this, ReleaseNoticeActivity.class);
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new NoticeListAdapter(this);
        adapter.setOnItemClickListener(this);
        Space space = new Space(this);
        // The footer is a blank Space at full width (-1 is MATCH_PARENT) and 122 units tall,
        // converted to pixels by AutoSizeUtils.
        space.setLayoutParams(new ViewGroup.LayoutParams(-1, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 122)));
        adapter.addFooterView(space);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The notices shown are counted against totalCount, which holds the total from the page
        // result. Load more stops once all of them are shown.
        if (adapter.getData().size() < totalCount) {
            // The pre-increment sends the next page number, so after page 1 it requests page 2.
            viewModel.loadNoticeList(++pageNo);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onItems(List<String> imageUrls, int position) {
        ImageViewerBuilder builder = ImageViewerBuilder.Holder.INSTANCE;
        builder.position = position;
        // The cast only works when the listener is given an ArrayList; any other List type throws
        // ClassCastException.
        builder.imageList = (ArrayList<String>) imageUrls;
        builder.start(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The assignment resets pageNo to 1 and passes that 1 to the request.
        viewModel.loadNoticeList(pageNo = 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Only code 7 is handled. Resetting pageNo and totalCount means the page-1 result replaces
        // the list instead of adding to it.
        switch (event.getCode()) {
            case 7:
                viewModel.model.countNoticeByMonth();
                pageNo = 1;
                totalCount = 0L;
                viewModel.loadNoticeList(1);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter hides the field, so this.adapter is used to read the tapped
        // record.
        RetailerNoticeMsgResp resp = this.adapter.getData().get(position);
        SpNotice.Notice notice = new SpNotice.Notice();
        notice.setCreateTime(resp.getCreateTime());
        notice.setText(resp.getText());
        notice.setImageList(resp.getImageList());
        notice.setToUsers(resp.getToUsers());
        CommonUtils.saveNotice(notice);
        NoticeActivity.start(AppSettings.findActivity(view));
    }

    @Override
    public void initView() {
        viewModel.model.getCountNotice().observe(this, count -> {
            binding.count.setText(String.format("本月已推送%s条", count));
        });
        viewModel.model.getNoticeList().observe(this, page -> {
            // Both finish calls run after every result, so whichever of refresh or load-more is
            // pending gets stopped. The empty view depends only on the total, not on the records
            // of this page.
            totalCount = page.getTotal();
            if (page.getCurrent() == 1)
                adapter.setNewData(page.getRecords());
            else adapter.addData(page.getRecords());
            if (page.getTotal() == 0) binding.emptyView.setVisibility(View.VISIBLE);
            else binding.emptyView.setVisibility(View.GONE);
            showContent();
            binding.rootView.finishRefresh();
            binding.rootView.finishLoadMore();
        });
        // The first load uses pageNo, which is still 1 at this point.
        viewModel.model.countNoticeByMonth();
        viewModel.loadNoticeList(pageNo);
    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }
}
