/*
 * Shows a two-column staggered feed of show records filtered by a category tab strip, with paged
 * loading and like toggling. initView2 builds the list, its header and the tab navigator. initData
 * then observes two view-model streams and asks for categories, whose arrival adds an "all" tab
 * and loads page 1 of it. Each page response either replaces the list (page 1) or appends to it,
 * and may get a topic card inserted. currentCode, currentPage and totalPages are shared by the tab
 * handler, refreshList, onLoadMore and the event-bus handler, which all load through
 * loadShowsByCategory.
 */
package com.cyletor.rkkj.core.view;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.ShowTimeListAdapter2;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.custom.StaggeredDecortion;
import com.cyletor.rkkj.databinding.ShowTime2Binding;
import com.cyletor.rkkj.databinding.ShowTimeHeaderBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.context.AppSettings;
import app.ui.indicator.LineIndicatorAdapter;
import app.ui.popup.ToastPopup;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import java.util.ArrayList;
import java.util.Random;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowTimeFragment2 extends BaseLazyFragment<ShowTimeViewModel2, ShowTime2Binding> implements OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public LineIndicatorAdapter titleAdapter;
    /**
     * Category code sent with every load; set to "all" when categories arrive and to the clicked
     * tab's code on tab clicks.
     */
    public String currentCode;
    public int currentPage = 1;
    /**
     * Page count from the last response; onLoadMore stops asking once currentPage reaches it.
     */
    public int totalPages = 0;
    public ShowTimeListAdapter2 adapter;

    @Override
    public void initData() {
        // Page responses: totalPages is taken first so onLoadMore sees the new bound, then an
        // optional topic card is merged into the records before they reach the adapter.
        viewModel.model.getShowTimesMd().observe(getViewLifecycleOwner(), pageBeanBase -> {
            if (pageBeanBase.getPage() != null) {
                totalPages = pageBeanBase.getPage().getPages();
            }
            if (pageBeanBase.getPage() != null && pageBeanBase.getTopic() != null) {
                // The topic becomes a record of item type 1, which onItemClick and
                // onItemChildClick tell apart from normal shows of type 0.
                ShowTimeLists2.PageBean.RecordsBean topicBean = new ShowTimeLists2.PageBean.RecordsBean();
                topicBean.setTopicBean(pageBeanBase.getTopic());
                topicBean.setItemType(1);
                // When the page holds more than 4 records, the topic card goes at a random index
                // from 0 to 4. Otherwise, if the page has a records list, it goes first, so the
                // index never runs past the list size.
                if (pageBeanBase.getPage().getRecords() != null && pageBeanBase.getPage().getRecords().size() > 4)
                    pageBeanBase.getPage().getRecords().add(new Random().nextInt(5), topicBean);
                else if (pageBeanBase.getPage().getRecords() != null)
                    pageBeanBase.getPage().getRecords().add(0, topicBean);
            }
            if (pageBeanBase.getPage() != null) {
                // Page 1 replaces the data and scrolls to the top, as after a tab change or
                // refreshList; later pages append, so page 2 from onLoadMore adds to what page 1
                // left.
                if (pageBeanBase.getPage().getCurrent() == 1) {
                    binding.recyclerView.scrollToPosition(0);
                    adapter.setNewData(pageBeanBase.getPage().getRecords());
                } else
                    adapter.addData(pageBeanBase.getPage().getRecords());
            }
            // Called even when the response has no page, so the load-more indicator is closed for
            // every response.
            binding.refreshLayout.finishLoadMore();
        });
        // The "all" entry is put at index 0 of the observed list itself, so tab index i and
        // getValue().get(i) in the tab handler refer to the same entry.
        viewModel.getShowTimeTopicMd().observe(getViewLifecycleOwner(), codeValues -> {
            CodeValue defaultValue = new CodeValue();
            defaultValue.setCode("all");
            defaultValue.setmValue("全部");
            codeValues.add(0, defaultValue);
            ArrayList<String> titles = new ArrayList<>();
            for (CodeValue value : codeValues)
                titles.add(value.getmValue());
            titleAdapter.setTitles(titles);
            currentCode = "all";
            // The first load uses the "all" code, and showContent reveals the page once titles are
            // set.
            viewModel.loadShowsByCategory("all", currentPage);
            showContent();
        });
        viewModel.model.showTimeTopic();
    }

    @Override
    public void initView2() {
        // Registered here and unregistered in onDestroyView, so onEventBusCome runs only while the
        // view exists.
        CommonUtils.registerEventBus(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the staggered layout does not move items between columns to fill
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        // No item animator, so the notifyItemChanged after a like redraws the card without a
        // change animation.
        binding.recyclerView.setItemAnimator(null);
        StaggeredDecortion itemDecoration = new StaggeredDecortion(32, 14, 18);
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new ShowTimeListAdapter2();
        ShowTimeHeaderBinding headerBinding = ShowTimeHeaderBinding.inflate(LayoutInflater.from(activity));
        headerBinding.getRoot().setOnClickListener(v -> TopicSquareActivity.startTopicSquareActivity(activity));
        // The header takes adapter position 0, which is why adapter position and data index differ
        // by one in onItemChildClick.
        adapter.addHeaderView(headerBinding.getRoot());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        FragmentContainerHelper indicatorBinder = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Tab clicks move the indicator, switch currentCode to the clicked category and reload
        // from page 1; if the category list has no value yet, the old code is kept.
        titleAdapter = new LineIndicatorAdapter((i -> {
            indicatorBinder.handlePageSelected(i, false);
            if (viewModel.getShowTimeTopicMd().getValue() != null)
                currentCode = viewModel.getShowTimeTopicMd().getValue().get(i).getCode();
            refreshList();
        }));
        commonNavigator.setAdapter(titleAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        indicatorBinder.attachMagicIndicator(binding.magicIndicator);
    }

    /**
     * Resets paging and reloads the current category. totalPages is set to 1 so a load-more before
     * the response arrives ends with no more data, and setNoMoreData(false) re-enables loading
     * that an earlier finishLoadMoreWithNoMoreData switched off.
     */
    public final void refreshList() {
        currentPage = 1;
        totalPages = 1;
        viewModel.loadShowsByCategory(currentCode, currentPage);
        binding.refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with totalPages 3, two load-mores request pages 2 and 3; the third sees
        // currentPage 3 and marks the list as finished.
        if (currentPage >= totalPages) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            currentPage += 1;
            viewModel.loadShowsByCategory(currentCode, currentPage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Event code 28 triggers a full reload of the current category from page 1.
        if (event.getCode() == 28) {
            refreshList();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only normal show records (item type 0) react; the topic card is ignored.
        if (((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).getItemType() != 0)
            return;
        switch (view.getId()) {
            case R.id.like:
                // The new state is the inverse of the stored flag; it is sent through likeShow
                // first, then the record's flag and count are changed locally without waiting for
                // a reply.
                boolean result = ((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).isIsMyFavor();
                //记录相反
                result = !result;
                viewModel.likeShow(result ? 1 : 0, ((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).getShowNo());
                if (!result) {
                    ((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).setIsMyFavor(false);
                    ((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).setFavorCount(((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).getFavorCount() - 1);
                } else {
                    ToastPopup popup = ToastPopup.getInstance();
                    popup.showFavoriteIcon();
                    popup.verticalGap = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 20f);
                    popup.showNear(view);
                    ((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).setIsMyFavor(true);
                    ((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).setFavorCount(((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).getFavorCount() + 1);
                }
                // Adapter position is data index plus one because of the header view.
                this.adapter.notifyItemChanged(position + 1);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Topic cards open the topic by its id; every other record opens the show detail by its
        // show number.
        if (((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).getItemType() == 1)
            TopicActivity.startTopicActivity(activity, String.valueOf(((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).getTopicBean().getId()));
        else
            ShowTimeDetailActivity2.launch(activity, ((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).getShowNo());
    }
}
