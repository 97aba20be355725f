/*
 * Lists shows in a two-column staggered grid; the isLike argument decides which list is loaded and
 * whether pull-to-refresh is on. initView reads the argument and builds the grid and adapter.
 * initData observes ShowList and requests page 1. Each delivered page replaces the rows when it is
 * page 1 and appends them otherwise. Load-more advances page while it is below totalPages. Tapping
 * a card opens its detail screen, and tapping its like view toggles the like, updating the card as
 * soon as the request is sent.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ShowTimeAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.ShowTimeList;
import com.cyletor.rkkj.core.data.ShowTimeRepository;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel;
import com.cyletor.rkkj.custom.StaggeredDecortion;
import com.cyletor.rkkj.databinding.LayoutShowTimeBinding;

import app.context.AppSettings;
import app.ui.popup.ToastPopup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowTimeFragment extends BaseLazyFragment<ShowTimeViewModel, LayoutShowTimeBinding> implements BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    public ShowTimeAdapter adapter;
    /**
     * Read from the arguments in initView; false when no arguments were set.
     */
    public boolean isLike;
    public int page = 1;
    /**
     * 总页数
     */
    public int totalPages = 0;

    /**
     * isLike travels in the arguments, which Android keeps when it recreates the fragment.
     */
    public static ShowTimeFragment newInstance(boolean isLike) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLike", isLike);
        ShowTimeFragment containerFragment = new ShowTimeFragment();
        containerFragment.setArguments(bundle);
        return containerFragment;
    }

    /**
     * Uses adapter and isLike, both set in initView, so initView must run before this method.
     */
    @Override
    public void initData() {
        ((ShowTimeRepository) viewModel.model).getShowList().observe(getViewLifecycleOwner(), msg -> {
            // Taken from every response, so load-more compares against the latest page count.
            this.totalPages = msg.getPages();
            // An empty page only shows a short toast; rows already in the list stay.
            if (msg.getRecords() == null || msg.getRecords().size() == 0) {
                AppSettings.showShortToast("暂无数据");
            } else {
                // Uses the server's current page: page 1 replaces all rows, later pages are
                // appended.
                if (msg.getCurrent() == 1) {
                    adapter.setNewData(msg.getRecords());
                } else {
                    adapter.addData(msg.getRecords());
                }
            }
            ((LayoutShowTimeBinding) binding).rootView.finishRefresh();
            ((LayoutShowTimeBinding) binding).rootView.finishLoadMore();
            hideLoading();
        });
        viewModel.loadShowList(page, isLike);
    }


    @Override
    public void initView() {
        // bundle参数
        if (getArguments() != null) {
            isLike = getArguments().getBoolean("isLike");
        }
        ((LayoutShowTimeBinding) binding).rootView.setEnableRefresh(isLike);
        ((LayoutShowTimeBinding) binding).rootView.setOnRefreshListener(this);
        ((LayoutShowTimeBinding) binding).rootView.setOnLoadMoreListener(this);
        // Two vertical columns; GAP_HANDLING_NONE keeps items from shifting between columns to
        // fill gaps, so cards stay put while images load.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        ((LayoutShowTimeBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((LayoutShowTimeBinding) binding).recyclerView.setItemAnimator(null);
        ((LayoutShowTimeBinding) binding).recyclerView.addItemDecoration(new StaggeredDecortion(24, 18, 18));
        adapter = new ShowTimeAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        ((LayoutShowTimeBinding) binding).recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with totalPages 4, pages 2 to 4 are requested, then load-more finishes with no
        // more data.
        if (page < totalPages) {
            page = page + 1;
            viewModel.loadShowList(page, isLike);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        totalPages = 0;
        viewModel.loadShowList(page, isLike);
        // Clears the no-more-data state left by an earlier load-more, so loading more pages works
        // again after a refresh.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int p) {
        // Opens the detail screen for the tapped card's show number.
        ShowTimeDetailActivity.start(context, ((ShowTimeList.RecordsBean) adapter.getData().get(p)).getShowNo());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.zan:
                ShowTimeList.RecordsBean data = (ShowTimeList.RecordsBean) adapter.getData().get(position);
                // Toggles the current state: a liked show sends favor 0, an unliked one sends 1.
                // For example, an unliked show with 9 likes sends 1 and is shown with 10.
                int status = !data.isIsMyFavor() ? 1 : 0;
                HashMap<String, Object> params = new HashMap<>();
                params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
                params.put("showNo", data.getShowNo());
                params.put("favor", status);
                ((ShowTimeRepository) viewModel.model).setLikeShow(params);
                if (status == 0) {
                    data.setIsMyFavor(false);
                    data.setFavorCount(data.getFavorCount() - 1);
                } else {
                    ToastPopup animator = ToastPopup.getInstance();
                    animator.showFavoriteIcon();
                    animator.verticalGap = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 20);
                    animator.showNear(view);
                    data.setIsMyFavor(true);
                    data.setFavorCount(data.getFavorCount() + 1);
                }
                // This list has no header, so the data index is also the row position.
                adapter.notifyItemChanged(position);
                break;
        }
    }
}
