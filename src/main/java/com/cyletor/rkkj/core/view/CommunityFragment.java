/*
 * Shows a paged list of questions filtered by crop tabs. initView2 wires the list, adapter and tab
 * navigator, then observes the question data and the shared crop list. When crops arrive,
 * onCropsLoaded rebuilds the tabs with an all-crops entry first and requests a page. A tab click
 * changes cropId and refreshData restarts at page 1, while onLoadMore steps through pages up to
 * totalPages. Each question page gets distances from the last known location before it replaces or
 * extends the adapter data. Two event-bus handlers keep favorite state and crop-matched refreshes
 * in step; favorite taps update the list at once without waiting for the server.
 */
package com.cyletor.rkkj.core.view;

import android.view.View;

import androidx.annotation.NonNull;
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
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.CropList;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.bean.QuestionList;
import com.cyletor.rkkj.core.data.CommunityRepository;
import com.cyletor.rkkj.core.vm.CommunityViewModel;
import com.cyletor.rkkj.core.vm.QuestionDetailViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.CommunityFragmentBinding;
import com.cyletor.rkkj.utils.CropLiveData;

import app.common.DateUtils;
import app.ui.indicator.LineIndicatorAdapter;
import app.ui.popup.ToastPopup;
import app.context.AppSettings;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends BaseLazyFragment<CommunityViewModel, CommunityFragmentBinding> implements OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public CommunityAdapter adapter;
    /**
     * Obtained from ViewModelProvider(this) in initView2; every list request and the question-data
     * observer go through this instance.
     */
    public CommunityViewModel viewModel2;
    public QuestionDetailViewModel detailViewModel;

    /**
     * currentPage counts from 1 and totalPages holds the server's page count. refreshData sets
     * both to 1, so a load-more before the new response arrives ends with no more data, since 1 <
     * 1 is false.
     */
    public int currentPage = 1;
    public int totalPages = 0;

    /**
     * "all" matches the id of the synthetic first tab built in onCropsLoaded and is checked by the
     * code-3 event handler.
     */
    public String cropId = "all";

    /**
     * Index-aligned with the navigator titles because both are built from the same list; tab
     * clicks rely on that to find the crop.
     */
    public List<CropBean> crops = new ArrayList<>();
    
    public LineIndicatorAdapter navigatorAdapter;

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView2() {
        // Paired with the unregister in onDestroyView.
        CommonUtils.registerEventBus(this);
        viewModel2 = new ViewModelProvider(this).get(CommunityViewModel.class);
        detailViewModel = new ViewModelProvider(this).get(QuestionDetailViewModel.class);
        binding.refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter = new CommunityAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // The divider spacing is 40 in AutoSize millimetre units, converted to pixels.
        binding.recyclerView.addItemDecoration(new SimpleDecoration(activity, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 40), 1));

        FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(navigatorAdapter = new LineIndicatorAdapter(index -> {
            // Marks the tab as selected without smooth scrolling, then reloads the list for that
            // tab's crop from page 1.
            indicatorHelper.handlePageSelected(index, false);
            cropId = crops.get(index).getCropId();
            refreshData();
        }));
        binding.magicIndicator.setNavigator(navigator);
        indicatorHelper.attachMagicIndicator(binding.magicIndicator);

        // 获取数据
        ((CommunityRepository) viewModel2.model).getQuestionData().observe(getViewLifecycleOwner(), this::onQuestionsLoaded);
        // A shared instance: loadCrops starts the fetch and the observer receives the grouped crop
        // lists.
        CropLiveData cropLiveData = CropLiveData.getInstance();
        cropLiveData.loadCrops();
        cropLiveData.observe(getViewLifecycleOwner(), this::onCropsLoaded);
    }

    public void onQuestionsLoaded(QuestionList questionList) {
        totalPages = questionList.getPages();

        for (QuestionList.RecordsBean record : questionList.getRecords()) {
            // records without a position get no distance
            if (record.getIdentifyLat() == 0 && record.getIdentifyLon() == 0) {
                // -1 marks a record with no position, as opposed to a real distance of 0.
                record.setDistance(-1);
            } else {
                // The straight-line distance in metres between the record's position and the last
                // stored device location.
                record.setDistance(AMapUtils.calculateLineDistance(
                        new LatLng(record.getIdentifyLat(), record.getIdentifyLon()),
                        new LatLng(AppSettings.getLastLocationLatitude(), AppSettings.getLastLocationLongitude())
                ));
            }
        }

        // Uses the server's page number rather than currentPage: page 1 replaces the list, for
        // example after a tab change, and later pages append.
        if (questionList.getCurrent() == 1) {
            adapter.setNewData(questionList.getRecords());
        } else {
            adapter.addData(questionList.getRecords());
        }

        // Called for every response, page 1 included, so the load-more spinner always stops.
        binding.refreshLayout.finishLoadMore();

        // An empty result still replaces the list, above, and then shows a toast.
        if (questionList.getTotal() == 0) {
            AppSettings.showLongToast("暂无问答");
        }

        showContent();
    }

    public void onCropsLoaded(List<CropList> cropLists) {
        // Groups are flattened in order: groups [A,B] and [C] give [all, A, B, C], with titles in
        // the same order.
        ArrayList<CropBean> crops = new ArrayList<>();
        for (CropList cropList : cropLists) {
            crops.addAll(cropList.getCropList());
        }

        CropBean all = new CropBean();
        all.setName("全部作物");
        all.setCropId("all");
        crops.add(0, all);
        this.crops = crops;

        ArrayList<String> titles = new ArrayList<>();
        for (CropBean crop : crops) {
            titles.add(crop.getName());
        }
        navigatorAdapter.titles.clear();
        navigatorAdapter.titles.addAll(titles);
        // Replaces the titles in place, because the adapter object was handed to the navigator in
        // initView2.
        navigatorAdapter.notifyDataSetChanged();

        // Each crop-list emission requests the current page for the current crop without resetting
        // paging.
        viewModel2.getQuestionList(currentPage, cropId, false, false, null);
    }

    public final void refreshData() {
        // Restarts paging for the current crop, resets pageTime before the request and clears the
        // end-of-list flag so load-more works again.
        currentPage = 1;
        totalPages = 1;
        viewModel2.pageTime = DateUtils.formatFutureTime();
        viewModel2.getQuestionList(currentPage, cropId, false, false, null);
        binding.refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With totalPages 3, successive calls request pages 2 and 3; the next call reports no more
        // data.
        if (currentPage < totalPages) {
            currentPage++;
            viewModel2.getQuestionList(currentPage, cropId, false, false, null);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.unregisterEventBus(this);
    }

    /**
     * 问答详情修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event<QuestionDetail.QuizInfoBean> event) {
        if (event == null) {
            return;
        }
        // Both subscriber methods take Event, so every Event posted reaches both, and each filters
        // by its own code.
        if (event.getCode() != 4) {
            return;
        }
        // Only the first item with the same question number is updated; the count moves by one in
        // the new state's direction, so 5 becomes 6 when set to favorite.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getQuestionNo().equals(event.getData().getQuestionNo())) {
                adapter.getData().get(i).setUserCollectState(event.getData().isUserCollectState());
                adapter.getData().get(i).setCollectTotalNum(event.getData().isUserCollectState() ? adapter.getData().get(i).getCollectTotalNum() + 1 : adapter.getData().get(i).getCollectTotalNum() - 1);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event == null) {
            return;
        }
        if (event.getCode() != 3) {
            return;
        }
        // A code-3 event with a crop id String refreshes the list when the all tab is active or
        // the ids match.
        if (event.getData() instanceof String) {
            if (Objects.equals(cropId, "all") || Objects.equals(cropId, event.getData())) {
                refreshData();
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int p1) {
        switch (view.getId()){
            case R.id.mame:
                // The R.id.mame view opens PersonalActivity for the question's asker.
                PersonalActivity.start(activity,((CommunityAdapter)adapter).getData().get(p1).getQuizUserId());
                break;
            case R.id.favorite:
                // The server request goes out first, then the local state and count flip at once;
                // only a new favorite shows the popup near the tapped view.
                detailViewModel.collectQuestion(((CommunityAdapter)adapter).getData().get(p1).getQuestionNo());
                if (((CommunityAdapter)adapter).getData().get(p1).isUserCollectState()) {
                    ((CommunityAdapter)adapter).getData().get(p1).setUserCollectState(false);
                    ((CommunityAdapter)adapter).getData().get(p1).setCollectTotalNum(((CommunityAdapter)adapter).getData().get(p1).getCollectTotalNum() - 1);
                } else {
                    ToastPopup toastPopup = ToastPopup.getInstance();
                    toastPopup.showFavoriteText();
                    toastPopup.verticalGap = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 30);
                    toastPopup.showNear(view);
                    ((CommunityAdapter)adapter).getData().get(p1).setUserCollectState(true);
                    ((CommunityAdapter)adapter).getData().get(p1).setCollectTotalNum(((CommunityAdapter)adapter).getData().get(p1).getCollectTotalNum() + 1);
                }
                ((CommunityAdapter)adapter).notifyItemChanged(p1);
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int p1) {
        // Opens QuestionDetailActivity for the tapped question's number.
        QuestionDetailActivity.start(activity,((CommunityAdapter)adapter).getData().get(p1).getQuestionNo());
    }
}
