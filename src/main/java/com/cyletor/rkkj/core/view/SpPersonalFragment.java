/*
 * Shows a user's profile header and a paged list of that user's activity (questions, shows and
 * replies to either), using a view model scoped to the activity. initView2 builds the list and
 * shows the loading state; initData observes the user info and the activity pages, then requests
 * page 1. Refresh and load-more move currentPage against totalPages from the last response; page 1
 * replaces the list and later pages are appended. Tapping a row opens the question or show it
 * refers to, and tapping an image opens the image viewer.
 */
package com.cyletor.rkkj.core.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.PersonalAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.PersonalDynamic;
import com.cyletor.rkkj.bean.RetailerBean;
import com.cyletor.rkkj.core.vm.PersonalViewModel;
import com.cyletor.rkkj.custom.FourImageHorizontalLayout;
import com.cyletor.rkkj.databinding.SpPersonalBinding;
import com.google.android.material.appbar.AppBarLayout;

import app.common.ImageViewerBuilder;
import app.common.TextHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SpPersonalFragment extends BaseLazyFragment<PersonalViewModel, SpPersonalBinding> implements BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener, FourImageHorizontalLayout.OnItemClickListener, View.OnClickListener {

    /**
     * Created in initView2; the dynamic observer writes into it, so it has to exist before the
     * first page arrives.
     */
    public PersonalAdapter adapter;
    /**
     * Last page requested; refresh resets it to 1.
     */
    public int currentPage = 1;
    /**
     * From the latest response; it is 0 until then, so an early load-more reports no more data.
     */
    public int totalPages = 0;

    @Override
    public void initData() {
        // Observes with the fragment itself as the lifecycle owner rather than its view.
        viewModel.getUserInfo().observe(this, userInfo -> {
            binding.toolbarTitle.setText(userInfo.getNikeName());
            //头像
            CommonUtils.loadImage(userInfo.getAvatarImg(), binding.avatar);
            //昵称
            binding.name.setText(TextHelper.withLeadingIcon(userInfo.getNikeName(), R.drawable.male_icon));
            //所属服务中心
            binding.sp.setText(userInfo.getRetailerInfo().getFacilitatorName());
            //提问数
            binding.questionCount.setText(String.valueOf(userInfo.getQuizCnt()));
            //秀一下
            binding.showCount.setText(String.valueOf(userInfo.getShowCnt()));
            // Copies the user's id, avatar, nickname and retailer flags into a RetailerBean stored
            // on the shared view model, with the user id used as the retailer id.
            RetailerBean retailerBean = new RetailerBean();
            retailerBean.setRetailerId(userInfo.getUserId());
            retailerBean.setAvatarImg(userInfo.getAvatarImg());
            retailerBean.setNikeName(userInfo.getNikeName());
            retailerBean.setIsGood(userInfo.getRetailerInfo().getIsGood());
            retailerBean.setIsBinded(userInfo.getRetailerInfo().getIsBinded());
            viewModel.retailerInfo = retailerBean;
        });
        viewModel.getPersonalDynamic().observe(this, bean -> {
            totalPages = bean.getPages();
            // A null or empty page leaves the current rows as they are.
            if (bean.getRecords() != null && !bean.getRecords().isEmpty()) {
                if (bean.getCurrent() == 1) {
                    adapter.setNewData(bean.getRecords());
                } else {
                    adapter.addData(bean.getRecords());
                }
            }
            //空白View
            if (bean.getTotal() == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }
            // Ends the loading state that initView2 started, on any response.
            showContent();
            // Both are finished on every response, since one observer serves refresh and
            // load-more.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        // Requests page 1; the second argument is viewModel.page as a string and is passed
        // unchanged on every load.
        viewModel.loadPersonalDynamic(currentPage, String.valueOf(viewModel.page));
    }

    /**
     * Hands the tapped index and the post's images to the shared viewer instance before starting
     * it; the cast requires images to be an ArrayList.
     */
    @Override
    public void onItemClick2(int pos, List<String> images) {
        ImageViewerBuilder viewer = ImageViewerBuilder.Holder.INSTANCE;
        viewer.position = pos;
        viewer.imageList = (ArrayList) images;
        viewer.start(activity);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with totalPages 2, page 2 loads once, and the next pull at currentPage 2
        // reports no more data.
        if (currentPage < totalPages) {
            currentPage++;
            viewModel.loadPersonalDynamic(currentPage, String.valueOf(viewModel.page));
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page-1 response then replaces the list through setNewData.
        currentPage = 1;
        totalPages = 0;
        viewModel.loadPersonalDynamic(currentPage, String.valueOf(viewModel.page));
    }

    @Override
    public void initView2() {
        // The loading state stays until the first dynamic response calls showContent.
        showLoading();
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Passes the collapsed distance as a positive number; for example, offset -120
                // becomes 120.
                viewModel.setTabIndex(-verticalOffset);
            }
        });
        //返回
        binding.toolbar.setNavigationOnClickListener(v -> activity.finish());
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        adapter = new PersonalAdapter(new ArrayList<>());
        adapter.imageClickListener = this;
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Maps the row's category to a type, then maps the type to a screen. Questions and shows open
     * by postId, and replies open what they answer through replyQuizNo or replyShowNo. An unknown
     * category leaves type at -1, so nothing opens.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int type = -1;
        // Reads the field adapter, not the parameter of the same name.
        switch (((PersonalDynamic.RecordsBean) this.adapter.getData().get(position)).getCategory()) {
            case "QUESTION":
                //提问
                type = 0;
                break;
            case "FIELDS_SHOW":
                //田间秀
                type = 1;
                break;
            case "REPLY_QUESTION":
                //回复问题
                type = 2;
                break;
            case "REPLY_SHOW":
                //回复田间秀
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                QuestionDetailActivity.start(activity, ((PersonalDynamic.RecordsBean) this.adapter.getData().get(position)).getPostId());
                break;
            case 1:
                ShowTimeDetailActivity2.launch(activity, ((PersonalDynamic.RecordsBean) this.adapter.getData().get(position)).getPostId());
                break;
            case 2:
                QuestionDetailActivity.start(activity, ((PersonalDynamic.RecordsBean) this.adapter.getData().get(position)).getReplyQuizNo());
                break;
            case 3:
                ShowTimeDetailActivity2.launch(activity, ((PersonalDynamic.RecordsBean) this.adapter.getData().get(position)).getReplyShowNo());
                break;
        }
    }

    @Override
    public View getStatusView() {
        return binding.recyclerView;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Activity scope lets this fragment share the view model, including retailerInfo, with its
     * activity.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }
}
