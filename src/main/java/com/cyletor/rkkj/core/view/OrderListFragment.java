/*
 * A paged list of orders filtered by a status code from the fragment arguments, with
 * pull-to-refresh, load-more, taps that open OrderDetailActivity, and a button to confirm an order
 * as processed. initView2 reads the status and builds the adapter; initData registers the page and
 * confirm observers and loads page 1. initData relies on both, so initView2 must run first.
 * pageNum and totalPages hold the paging state: refreshList resets them and onLoadMore advances
 * while pages remain. A successful confirm, or an Event with code 31, reloads from page 1.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.OrderListAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.data.OrderRepository;
import com.cyletor.rkkj.core.vm.OrderViewModel;
import com.cyletor.rkkj.databinding.OrderListLayoutBinding;

import app.context.AppSettings;
import app.ui.popup.ConfirmPopup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 **/
public class OrderListFragment extends BaseLazyFragment<OrderViewModel, OrderListLayoutBinding> implements
        OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public OrderListAdapter adapter;
    /**
     * 1-based number of the last requested page.
     */
    public int pageNum = 1;
    /**
     * Page count from the last response; it stays 0 until one arrives, so a load-more before that
     * reports no more data.
     */
    public int totalPages = 0;

    /**
     * Set from the "orderStatus" argument in initView2; the default applies only when there are no
     * arguments.
     */
    public int orderStatus = 0; //-1：全部订单，0：待处理，1：已处理，2：已取消

    public static OrderListFragment newInstance(int orderStatus) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        ((OrderRepository) viewModel.model).confirmOrder().observe(this, booleanPosition -> {
            // A failed confirm leaves the list untouched.
            if (!booleanPosition.isStatus()) {
                return;
            }
            // Reloads the whole list from page 1 rather than updating the one confirmed row.
            refreshList();
        });
        ((OrderRepository) viewModel.model).orderList().observe(this, page -> {
            this.totalPages = (int) page.getPages();
            // The page number reported by the response, not pageNum, decides between replacing and
            // appending.
            if (page.getCurrent() == 1) {
                adapter.setNewData(page.getRecords());
            } else {
                adapter.addData(page.getRecords());
            }
            // Checked after merging, so an empty later page keeps the content already shown.
            if (adapter.getData().isEmpty()) {
                showEmpty();
            } else {
                showContent();
            }
            // Both finish calls are made because this one observer serves both refresh and
            // load-more.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.loadOrderList(pageNum, orderStatus);
    }

    @Override
    public void initView2() {
        if (getArguments() != null) {
            orderStatus = getArguments().getInt("orderStatus");
        }

        CommonUtils.registerEventBus(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter = new OrderListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    public void confirmOrderAt(int index) {
        // index is the tapped adapter position; it is sent with the request together with the
        // order number and the logged-in user's access token.
        String orderNo = adapter.getData().get(index).getOrderNo();
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("orderNo", orderNo);
        ((OrderRepository) viewModel.model).confirmOrder(map, index);
    }

    public final void refreshList() {
        pageNum = 1;
        totalPages = 0;
        viewModel.loadOrderList(pageNum, orderStatus);
        // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so load-more works
        // again after a refresh.
        binding.refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with pageNum 2 and totalPages 3, page 3 loads; at pageNum 3 the next pull
        // reports no more data.
        if (pageNum < totalPages) {
            pageNum++;
            viewModel.loadOrderList(pageNum, orderStatus);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView2.
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<String> event) {
        // Code 31 is posted by OrderDetailActivity after an order is marked read.
        if (event.getCode() == 31) {
            refreshList();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the process button opens the confirmation, which has an empty title.
        if (view.getId() == R.id.tv_process_btn) {
            ConfirmPopup confirmPopup = new ConfirmPopup(activity);
            confirmPopup.setTitleAndMessage("", "确定要设置此订单为“处理完成”？");
            // The lambda captures the tapped position, which confirmOrderAt uses to look up the
            // order.
            ConfirmPopup.OnConfirmListener confirmListener = () -> confirmOrderAt(position);
            confirmPopup.cancelListener = null;
            confirmPopup.confirmListener = confirmListener;
            confirmPopup.setPopupGravity(Gravity.CENTER);
            confirmPopup.showPopupWindow();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // "this.adapter" is needed because the parameter has the same name as the field.
        OrderDetailActivity.start(activity, this.adapter.getData().get(position).getOrderNo());
    }
}
