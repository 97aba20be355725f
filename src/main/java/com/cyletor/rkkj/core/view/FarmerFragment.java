/*
 * Shows a paged list of customers with a collapsing header, pull-to-refresh and load-more, and
 * shortcut buttons that open other screens. initData observes the HomeViewModel page LiveData
 * before it asks for page 1, so every response reaches the observer. Refresh and load-more only
 * change pageIndex and call loadUsers; the observer decides from the server's current page whether
 * to replace or append rows. An EventBus subscription, registered in initView2 and removed in
 * onDestroyView, updates a row's note name in place.
 */
package com.cyletor.rkkj.core.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.FarmerAdapter;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.UpdateUserRemark;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.FarmerFragmentBinding;
import com.google.android.material.appbar.AppBarLayout;

import app.context.AppSettings;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

public class FarmerFragment extends BaseLazyFragment<HomeViewModel, FarmerFragmentBinding>
        implements BaseQuickAdapter.OnItemClickListener,
        OnLoadMoreListener, OnRefreshListener,
        View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public FarmerAdapter adapter;
    /**
     * Collapse distance in pixels, converted by AutoSizeUtils from 200 design mm units. Once the
     * app bar has scrolled this far, the search icon is shown and the bar colour stops blending.
     */
    public int scrollThreshold = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 200);
    /**
     * One-based page number passed to loadUsers. Refresh resets it to 1 and load-more increments
     * it.
     */
    public int pageIndex = 1;
    /**
     * Filled from each page response; load-more compares the loaded record count against it.
     */
    public long totalCount = 0;
    /**
     * Raw record count over all loaded pages, taken before filterCustomers. Rows that the filter
     * hides still count, so the comparison with totalCount reflects what the server has sent.
     */
    private long loadedCount = 0;

    @Override
    public void initData() {
        viewModel.getUsers2().observe(getViewLifecycleOwner(), customerInfoPage -> {
            totalCount = customerInfoPage.getTotal();
            // The branch uses the page number reported in the response rather than pageIndex. Page
            // 1 resets the count and replaces the list, and later pages add to both.
            if (customerInfoPage.getCurrent() == 1) {
                loadedCount = customerInfoPage.getRecords().size();
                adapter.setNewData(viewModel.filterCustomers(customerInfoPage.getRecords()));
            } else {
                loadedCount += customerInfoPage.getRecords().size();
                adapter.addData(viewModel.filterCustomers(customerInfoPage.getRecords()));
            }
            // Both finish calls run whichever gesture started the request, so the spinner stops in
            // either case.
            showContent();
            binding.rootView.finishLoadMore();
            binding.rootView.finishRefresh();
        });
        // The observer is attached first, so the response to this initial page-1 request is
        // delivered to it.
        viewModel.loadUsers(pageIndex);
    }

    @Override
    public void initView2() {
        CommonUtils.registerEventBus(this);
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset goes from 0 toward negative values as the bar collapses, so it is
            // negated before the comparison.
            if (-verticalOffset >= scrollThreshold) {
                binding.searchIcon.setVisibility(View.VISIBLE);
                binding.alphaBar.setBackgroundColor(CommonUtils.getColor(R.color.white_text));
            } else {
                binding.searchIcon.setVisibility(View.GONE);
                // 按滚动进度在两种颜色间过渡
                float progress = (float) (-verticalOffset) / (float) (scrollThreshold);
                binding.alphaBar.setBackgroundColor(CommonUtils.evaluateColor(progress, CommonUtils.getColor(R.color.bar_green),
                        -1));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.search.setOnClickListener(this);
        binding.near.setOnClickListener(this);
        binding.nearText.setOnClickListener(this);
        binding.cate.setOnClickListener(this);
        binding.cateText.setOnClickListener(this);
        binding.push.setOnClickListener(this);
        binding.pushText.setOnClickListener(this);
        binding.telephone.setOnClickListener(this);
        binding.telephoneText.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(
                new SimpleDecoration(activity, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 32), 1));
        binding.rootView.setOnLoadMoreListener(this);
        binding.rootView.setOnRefreshListener(this);
        binding.searchIcon.setOnClickListener(this);
        adapter = new FarmerAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

    /**
     * Load-more handler. The next page is requested only while fewer than totalCount records are
     * loaded; otherwise the footer is switched to the no-more-data state.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with 20 records per page and a total of 45, the loaded count goes 20, 40,
        // 45. The next load-more sees 45 < 45 as false and shows no more data.
        if (loadedCount < totalCount) {
            pageIndex++;
            viewModel.loadUsers(pageIndex);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // loadedCount is not touched here. The observer resets it when the page-1 response
        // arrives.
        pageIndex = 1;
        viewModel.loadUsers(pageIndex);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each shortcut has an icon view and a text view, and both ids lead to the same screen.
        if (id == R.id.search || id == R.id.search_icon) {
            BaseFragment.startActivity(activity, SearchUserActivity.class);
        } else if (id == R.id.cate || id == R.id.cate_text) {
            BaseFragment.startActivity(activity, FarmerCateActivity.class);
        } else if (id == R.id.telephone || id == R.id.telephone_text) {
            BaseFragment.startActivity(activity, ContactsActivity.class);
        } else if (id == R.id.push || id == R.id.push_text) {
            BaseFragment.startActivity(activity, PushNoticeActivity.class);
        } else if (id == R.id.near || id == R.id.near_text) {
            NearFriendActivity.start(activity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the subscriber that initView2 registered, so events stop once the view is
        // gone.
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusComes(Event<UpdateUserRemark> event) {
        // Only code 21 is handled. The first row whose userId matches gets the new note name. No
        // header view is added to this adapter, so the data index is also the adapter position.
        if (event.getCode() == 21) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getUserId().equals(event.getData().getUserId())) {
                    adapter.getData().get(i).setNoteName(event.getData().getRemarkName());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter,
                                 @NonNull View view, int position) {
        if (view.getId() == R.id.pic) {
            // The user id is stored as a string and is passed through Integer.parseInt, which
            // throws for a non-numeric id.
            PersonalActivity.start(activity, 
                    Integer.parseInt(this.adapter.getData().get(position).getUserId()));
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter,
                            @NonNull View view, int position) {
        // The chat screen takes the user id as the string stored on the row.
        ChatActivity.startChat(activity, this.adapter.getData().get(position).getUserId());
    }
}
