/*
 * Shows the login user's customer list and filters it locally as the user types. initView observes
 * getUsers2, keeps the full records in customerList and shows the view model's filtered version.
 * It then requests the data with getUserAll, and the loading view started in initData ends when
 * that data arrives. Each text change reruns filterCustomers over customerList and tags matches
 * with the typed keyword for highlighting. EventBus registration in initData is paired with
 * unregistration in onDestroy, and a note-name event updates a single row in place.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.SearchUserAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.UpdateUserRemark;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.SearchUserActivityBinding;

import app.context.AppSettings;

import app.util.CommonUtils;


import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchUserActivity extends BaseActivity<HomeViewModel, SearchUserActivityBinding> implements BaseQuickAdapter.OnItemClickListener {
    public SearchUserAdapter adapter;
    /**
     * Full unfiltered records from the last load. A non-empty query filters this list, not what
     * the adapter shows, and an empty query restores it.
     */
    public List<CustomerInfo> customerList;

    @Override
    public void initData(Bundle savedInstanceState) {
        //注册订阅者
        CommonUtils.registerEventBus(this);
        showLoading();

        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchUserActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchUserAdapter();
        adapter.setOnItemClickListener(this);
        // 分割线
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, 0, 0, 1));
        binding.recyclerView.setAdapter(adapter);
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SearchUserActivity.filterCustomers(SearchUserActivity.this, s.toString());
            }
        });

    }

    /**
     * 根据输入的字符串过滤用户列表数据
     */
    public static void filterCustomers(SearchUserActivity activity, String str) {
        activity.binding.emptyView.setVisibility(View.GONE);
        // An empty query first clears the keyword on each item the adapter currently holds, which
        // removes highlights. It then shows the whole customerList again.
        if (str.isEmpty()) {
            ((List<CustomerInfo>) activity.adapter.getData()).stream()
                    .map(SearchUserActivity::clearKeyWord)
                    .collect(Collectors.toList());
            activity.refreshList(activity.customerList);
        } else {
            // Matching is a case-sensitive substring test on nickname or note name. Typing "ab"
            // keeps a customer nicknamed "abc" and stores "ab" on it for highlighting.
            // applyKeyWord changes the objects held in customerList rather than copies.
            activity.refreshList(activity.customerList.stream()
                    // 根据 关键词过滤去找到所有符合关键字的用户
                    .filter(customer -> customer.getNikeName().contains(str) || customer.getNoteName().contains(str))
                    // 高亮关键词语句
                    .map(customer -> applyKeyWord(str, customer))
                    .collect(Collectors.toList()));
        }
    }

    /**
     * 刷新用户列表
     */
    public final void refreshList(List<CustomerInfo> customerList) {
        // A null or empty list still gets a fresh empty list set on the adapter, so stale rows
        // disappear, and the empty view is shown.
        if (customerList == null || customerList.isEmpty()) {
            adapter.setNewData(new ArrayList<>());
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            adapter.setNewData(customerList);
        }
    }

    /**
     * 去掉关键字记录
     */
    public static CustomerInfo clearKeyWord(CustomerInfo customerInfo) {
        customerInfo.setKeyWord("");
        return customerInfo;
    }

    /**
     * 更新关键字记录
     */
    public static CustomerInfo applyKeyWord(String str, CustomerInfo customerInfo) {
        customerInfo.setKeyWord(str);
        return customerInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消订阅
        CommonUtils.unregisterEventBus(this);
    }

    /**
     * 接受EventBus事件
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusComes(Event<UpdateUserRemark> event) {
        //更新备注名称
        if (event.getCode() == 21) {
            // The loop stops at the first row whose userId matches the event's, and
            // notifyItemChanged redraws just that row.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (((CustomerInfo) adapter.getData().get(i)).getUserId().equals(event.getData().getUserId())) {
                    //更新本地列表的备注内容
                    ((CustomerInfo) adapter.getData().get(i)).setNoteName(event.getData().getRemarkName());
                    //刷新列表中的该项
                    adapter.notifyItemChanged(i);
                    return;
                }
            }

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The stored userId is a string, and Integer.parseInt throws if it is not a plain integer.
        PersonalActivity.start(this, Integer.parseInt(((CustomerInfo) this.adapter.getData().get(position)).getUserId()));
    }

    @Override
    public void initView() {
        // Each emission replaces customerList, so a reload drops earlier records before the
        // filtered list is shown.
        viewModel.getUsers2().observe(this, customerInfoPage -> {
            customerList = customerInfoPage.getRecords();
            refreshList(viewModel.filterCustomers(customerInfoPage.getRecords()));
            showContent();
        });
        viewModel.model.getUserAll(AppSettings.getLoginUser().getUserId());
    }
}
