/*
 * Shows a paged list of invite records with pull-to-refresh and load-more. Each page is requested
 * through the view model's loadInviteRecords. Results arrive through the inviteRecord LiveData
 * observed in initView, which either replaces or extends the adapter data. The observer updates
 * totalPages, and the refresh and load-more listeners read it together with pageNum to decide
 * whether more pages exist. Row taps open the user's profile, or, depending on the bind flag,
 * re-invite the user or open a chat.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.BindingBackAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.BindingBackBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.context.AppSettings;
import app.api.BaseObserver;
import app.api.RetailerApi;

public class BindingBackActivity extends BaseActivity<HomeViewModel, BindingBackBinding>
        implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the rows that the item-click handler indexes by position, so positions always refer to
     * the adapter's current data.
     */
    public BindingBackAdapter adapter;

    /**
     * totalPages is 0 until the first page arrives, so onLoadMore reports no more data before that.
     */
    public int pageNum = 1, totalPages = 0;

    @Override
    public void initData(Bundle bundle) {
        setTitleWithEllipsis("邀请记录");
        setRightButtonText("去邀请");
        setRetryListener(v -> NearFriendActivity.start(this));


        binding.smartRefresh.setOnRefreshListener(this);
        binding.smartRefresh.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new BindingBackAdapter();
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, 0, 1));
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is advanced before the request is made. For example, with pageNum 2 and
        // totalPages 3, page 3 is loaded; once pageNum reaches 3, the footer switches to no more
        // data.
        if (pageNum < totalPages) {
            viewModel.loadInviteRecords(++pageNum);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts at page 1 and clears the no-more-data state so that load-more works
        // again after reaching the end.
        pageNum = 1;
        viewModel.loadInviteRecords(pageNum);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        switch (view.getId()) {

            case R.id.userIcon:
                PersonalActivity.start(this, adapter.getData().get(position).getUserId());
                break;

            case R.id.state:
                // When isBinded is 0, calls unbindCustomer with the row's user id and shows a
                // toast on success. Otherwise it opens a chat, passing the user id as a string.
                if (adapter.getData().get(position).getIsBinded()==0){
                    viewModel.model.addDisposable(RetailerApi.unbindCustomer((long) adapter.getData().get(position).getUserId(), new BaseObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            AppSettings.showLongToast("已再次邀请");
                        }

                        @Override
                        public void onFailure(String exception) {

                        }
                    }));
                }else {
                    ChatActivity.startChat(this, String.valueOf(adapter.getData().get(position).getUserId()));
                }
                break;
        }
    }

    @Override
    public void initView() {
        showLoading();
        // Marks messages of type "RETAILER_FARMER_BIND_MSG" as read for the logged-in user's
        // access token when the screen opens.
        viewModel.model.setMsgReadBind(AppSettings.getLoginUser().getAccessToken(),"RETAILER_FARMER_BIND_MSG");

        viewModel.model.inviteRecord().observe(this, record -> {
            // Updated from every response, so onLoadMore always compares against the latest page
            // count.
            totalPages = record.getPages();
            if (record.getRecords() != null) {
                // Page 1 replaces the list, covering both the first load and a refresh. Later
                // pages are appended. A response with null records leaves the list unchanged.
                if (record.getCurrent() == 1) {
                    adapter.setNewData(record.getRecords());
                } else {
                    adapter.addData(record.getRecords());
                }
            }
            // Both indicators are stopped on every response, because the same observer serves both
            // refresh and load-more.
            binding.smartRefresh.finishRefresh();
            binding.smartRefresh.finishLoadMore();
            showContent();
        });

        // Starts the first load with pageNum at its initial value of 1.
        viewModel.loadInviteRecords(pageNum);
    }
}
