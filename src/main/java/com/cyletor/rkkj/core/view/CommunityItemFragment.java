/*
 * Shows a paged list of community questions inside a pull-to-refresh layout. initView2 reads the
 * list flags from the arguments and builds the recycler and adapter. initData then observes the
 * repository's question LiveData and requests page 1. Each delivered page goes through
 * showQuestionList, which fills in distances and either replaces or appends the adapter data;
 * onLoadMore asks for the next page only while page is below totalPages. EventBus subscribers,
 * registered in initView2 and unregistered in onDestroyView, patch one row's collect state or
 * reload the whole list.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.util.CommonUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.CommunityAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.bean.QuestionList;
import com.cyletor.rkkj.core.data.CommunityRepository;
import com.cyletor.rkkj.core.vm.CommunityViewModel;
import com.cyletor.rkkj.core.vm.QuestionDetailViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.RecyclerLayoutBinding;

import app.context.AppSettings;
import app.log.Logs;
import app.ui.popup.ToastPopup;
import app.common.DateUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区问答列表
 */
public class CommunityItemFragment extends BaseLazyFragment<CommunityViewModel, RecyclerLayoutBinding>
        implements OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * page is the last page requested; totalPages is taken from the latest response and is the
     * bound that onLoadMore checks against.
     */
    public int page = 1;
    public int totalPages = 0;
    public String cropId;
    public QuestionDetailViewModel questionDetailViewModel;
    public CommunityAdapter adapter;
    // 是否为收藏列表
    public boolean isCollect;
    // 是否为发布列表
    public boolean isIssue;
    /**
     * A non-empty value adds a spacer footer under the list and is passed through to every
     * getQuestionList call.
     */
    public String isPd;

    /**
     * Only isIssue is put in the bundle, so initView2 reads isCollect as false and cropId and isPd
     * as null.
     */
    public static CommunityItemFragment newIssueInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isIssue", true);
        CommunityItemFragment itemFragment = new CommunityItemFragment();
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    /**
     * Only isPd is set, so the other flags fall back to false or null in initView2.
     */
    public static CommunityItemFragment newPdInstance(String isPd) {
        Bundle bundle = new Bundle();
        bundle.putString("isPd", isPd);
        CommunityItemFragment itemFragment = new CommunityItemFragment();
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Override
    public void initData() {
        ((CommunityRepository) viewModel.model).getQuestionData().observe(getViewLifecycleOwner(), new Observer<QuestionList>() {
            @Override
            public void onChanged(QuestionList questionList) {
                showQuestionList(questionList);
            }
        });
        // 请求列表数据
        refreshData();
    }

    @Override
    public void initView2() {
        // Registration follows the view's lifetime and is undone in onDestroyView.
        CommonUtils.registerEventBus(this);
        questionDetailViewModel = new ViewModelProvider(this).get(QuestionDetailViewModel.class);
        if (getArguments() != null) {
            isCollect = getArguments().getBoolean("isCollect");
            isIssue = getArguments().getBoolean("isIssue");
            cropId = getArguments().getString("cropId");
            isPd = getArguments().getString("isPd");
        }
        // Only collect and issue lists allow pull-to-refresh; load-more listeners are installed
        // for every mode.
        binding.rootView.setEnableRefresh(isCollect || isIssue);
        binding.rootView.setOnRefreshListener(this);
        binding.rootView.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter = new CommunityAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        if (isPd != null && !isPd.isEmpty() && adapter.getFooterLayoutCount() == 0) {
            View inflate = new Space(activity);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.mm2px(AppSettings.getAppContext(), 122));
            inflate.setLayoutParams(layoutParams);
            adapter.addFooterView(inflate);
        }
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(activity, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 40), RecyclerView.VERTICAL));
    }

    public void showQuestionList(QuestionList bean) {
        totalPages = bean.getPages();
        for (QuestionList.RecordsBean recordsBean : bean.getRecords()) {
            //根据经纬度计算距离
            if (recordsBean.getIdentifyLat() == 0 && recordsBean.getIdentifyLon() == 0) {
                recordsBean.setDistance(-1);
            } else {
                double idLat = recordsBean.getIdentifyLat();
                double idLng = recordsBean.getIdentifyLon();
                LatLng idLatLng = new LatLng(idLat, idLng);
                double lat = AppSettings.getLastLocationLatitude();
                double lng = AppSettings.getLastLocationLongitude();
                LatLng latLng = new LatLng(lat, lng);
                // This is the straight-line distance between the record's point and the last
                // device location saved in AppSettings.
                float distance = AMapUtils.calculateLineDistance(idLatLng, latLng);
                recordsBean.setDistance(distance);
            }
        }
        // Page 1 replaces the rows and later pages append. For example, a refresh made after page
        // 3 sends current 1 and drops the old rows.
        if (bean.getCurrent() == 1) {
            adapter.setNewData(bean.getRecords());
        } else {
            adapter.addData(bean.getRecords());
        }
        // Both indicators are closed because the response does not say whether a refresh or a
        // load-more asked for it.
        binding.rootView.finishRefresh();
        binding.rootView.finishLoadMore();

        // The empty view appears only for a first page with total 0; an empty later page keeps the
        // existing content.
        if (bean.getTotal() == 0 && bean.getCurrent() == 1) {
            showEmpty();
        } else {
            showContent();
        }
    }

    /**
     * Setting totalPages to 1 means a load-more fired before the response arrives ends with no
     * more data, because 1 < 1 is false.
     */
    public final void refreshData() {
        page = 1;
        totalPages = 1;
        // A new pageTime is stamped only here, so the later pages requested by onLoadMore reuse
        // it.
        viewModel.pageTime = DateUtils.formatFutureTime();
        viewModel.getQuestionList(page, cropId, isCollect, isIssue, isPd);
        // 重置加载更多状态
        binding.rootView.setNoMoreData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with page 2 and totalPages 3 it requests page 3; at page 3 it stops with no
        // more data.
        if (page < totalPages) {
            page++;
            viewModel.getQuestionList(page, cropId, isCollect, isIssue, isPd);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event<QuestionDetail.QuizInfoBean> event) {

        if (event == null) return;
        // Only the first row with a matching questionNo is updated. Its count goes up by 1 when
        // the event says collected and down by 1 otherwise.
        if (event.getCode() == 4) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getQuestionNo().equals(event.getData().getQuestionNo())) {
                    adapter.getData().get(i).setUserCollectState(event.getData().isUserCollectState());
                    adapter.getData().get(i).setCollectTotalNum(event.getData().isUserCollectState() ? adapter.getData().get(i).getCollectTotalNum() + 1 : adapter.getData().get(i).getCollectTotalNum() - 1);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event == null) return;
        // A String payload reloads the list when this list shows "all" or the same cropId as the
        // payload.
        if (event.getCode() == 3) {
            if (event.getData() instanceof String) {
                Logs.debug(cropId);
                if (Objects.equals(cropId, "all") || Objects.equals(cropId, event.getData())) {
                    //刷新列表
                    refreshData();
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The collect toggle is applied to the row locally right after collectQuestion is sent,
        // without waiting for its result.
        switch (view.getId()) {
            case R.id.iv_collect:
                QuestionList.RecordsBean item = (QuestionList.RecordsBean) this.adapter.getData().get(position);
                questionDetailViewModel.collectQuestion(item.getQuestionNo());
                if (item.isUserCollectState()) {
                    item.setUserCollectState(false);
                    item.setCollectTotalNum(item.getCollectTotalNum() - 1);
                    if (isCollect) {
                        // In the collect list, un-collecting removes the row: it is taken out of
                        // the adapter data first, then notifyItemRemoved animates the removal.
                        this.adapter.getData().remove(position);
                        this.adapter.notifyItemRemoved(position);
                    } else {
                        this.adapter.notifyItemChanged(position);
                    }
                } else {
                    ToastPopup toastPopup = ToastPopup.getInstance();
                    toastPopup.showFavoriteText();
                    toastPopup.verticalGap = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 30);
                    toastPopup.showNear(view);
                    item.setUserCollectState(true);
                    item.setCollectTotalNum(item.getCollectTotalNum() + 1);
                    this.adapter.notifyItemChanged(position);
                }
                break;

            // Tapping the avatar opens the asker's personal page.
            case R.id.icon:
                QuestionList.RecordsBean bean = (QuestionList.RecordsBean) this.adapter.getData().get(position);
                PersonalActivity.start(activity, bean.getQuizUserId());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row tap opens the question detail by its questionNo.
        QuestionDetailActivity.start(activity, ((QuestionList.RecordsBean) this.adapter.getData().get(position)).getQuestionNo());
    }
}
