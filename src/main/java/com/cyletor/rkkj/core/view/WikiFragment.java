/*
 * Lists wiki entries for one crop, filtered by a type tab and fetched page by page. A list of crop
 * types rebuilds the tabs with an extra "全部"/ALL entry in front and reloads page 1. A wiki page
 * either replaces or extends the list, depending on its current page number. The crop id comes
 * from AppSettings when one is saved, otherwise from the first crop in CropLiveData, and later
 * from code-1 EventBus events; the choices made there are written to MMKV as "wikiCropId" and
 * "wikiCropName". The observers use adapters built in initView2, so that method must run before
 * any data arrives.
 */
package com.cyletor.rkkj.core.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.ui.indicator.LineIndicatorAdapter;
import app.context.AppSettings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.WikiListAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.CropList;
import com.cyletor.rkkj.bean.CropTypePd;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.WikiBean;
import com.cyletor.rkkj.core.vm.SelectCropViewModel;
import com.cyletor.rkkj.core.vm.WikiViewModel;
import com.cyletor.rkkj.databinding.WikiFragmentBinding;
import com.cyletor.rkkj.utils.CropLiveData;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mmkv.MMKV;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class WikiFragment extends BaseLazyFragment<WikiViewModel, WikiFragmentBinding> implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {


    /**
     * Page number of the last request, counted from 1; loadWikiList resets it and onLoadMore
     * raises it.
     */
    public int pageNum = 1;

    public LineIndicatorAdapter typeNavigatorAdapter;

    public WikiListAdapter wikiListAdapter;
    public String cropId;
    public String cropType;
    /**
     * Page count from the latest response; it stays 0 until one arrives, so a load-more before
     * then ends with no more data.
     */
    public int totalPages = 0;


    /**
     * Kept in the same order as the tab titles, so a tab index picks its type here; index 0 is the
     * ALL entry.
     */
    public List<CropTypePd> cropTypes = new ArrayList<>();

    @Override
    public void initData() {
        SelectCropViewModel selectCropViewModel = new ViewModelProvider(this).get(SelectCropViewModel.class);
        viewModel.model.getCropType().observe(getViewLifecycleOwner(), this::onCropTypesLoaded);
        viewModel.model.getWiki().observe(getViewLifecycleOwner(), wikiBean -> {
            // A response for page 1 replaces the list, which covers refresh, tab switches and a
            // new crop; any other page is appended.
            totalPages = wikiBean.getPages();
            if (wikiBean.getCurrent() == 1) {
                wikiListAdapter.setNewData(wikiBean.getRecords());

            } else {
                wikiListAdapter.addData(wikiBean.getRecords());
            }

            binding.rootView.finishRefresh();
            binding.rootView.finishLoadMore();
            showContent();
            // A first-page response that reports 0 pages, for example a crop type with no entries,
            // also shows the "暂无数据" toast after the list is set.
            if (pageNum == 1 && totalPages == 0) {
                AppSettings.showLongToast("暂无数据");
            }
        });

        CommonUtils.registerEventBus(this);
        // A saved non-empty id skips CropLiveData; the crop name comes from the same MMKV key that
        // onCropLoaded and onEventBusCome write.
        if (AppSettings.getWikiCropId() != null && !AppSettings.getWikiCropId().isEmpty()) {
            cropId = AppSettings.getWikiCropId();
            binding.cropName.setText(MMKV.defaultMMKV().decodeString("wikiCropName"));
            viewModel.getCropType(cropId);
        } else {
            CropLiveData cl = CropLiveData.getInstance();
            cl.loadData();
            cl.observe(this, this::onCropLoaded);
        }
    }


    @Override
    public void initView2() {
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        if (null != toolbar) {
            toolbar.setNavigationOnClickListener(v -> activity.finish());
        }
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is expanded and goes negative as it collapses;
                // with a scroll range of 300, an offset of -300 shows the search icon and -299
                // hides it.
                if (-verticalOffset >= appBarLayout.getTotalScrollRange()) {
                    binding.searchIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.searchIcon.setVisibility(View.GONE);
                }

            }
        });


        binding.selectCrop.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        binding.search.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        wikiListAdapter = new WikiListAdapter();
        wikiListAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(wikiListAdapter);

        binding.rootView.setOnRefreshListener(this);
        binding.rootView.setOnLoadMoreListener(this);

        FragmentContainerHelper magicIndicatorHelper = new FragmentContainerHelper();

        CommonNavigator typeNavigator = new CommonNavigator(activity);
        // Clicking a tab moves the indicator without animation, takes that index's type from
        // cropTypes and reloads from page 1.
        typeNavigatorAdapter = new LineIndicatorAdapter(index -> {
            magicIndicatorHelper.handlePageSelected(index, false);
            cropType = cropTypes.get(index).getType();
            loadWikiList();
        });
        typeNavigator.setAdapter(typeNavigatorAdapter);
        binding.magicIndicator.setNavigator(typeNavigator);
        magicIndicatorHelper.attachMagicIndicator(binding.magicIndicator);
    }


    /**
     * cropTypes gets the "ALL" entry at index 0, then the passed types; the passed list is left as
     * it is.
     */
    public void onCropTypesLoaded(List<CropTypePd> cropTypePds) {
        CropTypePd d = new CropTypePd();
        d.setMsg("全部");
        d.setType("ALL");

        cropTypes.clear();
        cropTypes.add(d);
        cropTypes.addAll(cropTypePds);
        List<String> name = new ArrayList<>();
        for (CropTypePd cropTypePd : cropTypes) {
            name.add(cropTypePd.getMsg());
        }
        typeNavigatorAdapter.titles.clear();
        typeNavigatorAdapter.titles.addAll(name);
        typeNavigatorAdapter.notifyDataSetChanged();
        // Each new type list starts on ALL, matching tab 0, and loads its first page.
        cropType = "ALL";
        loadWikiList();
    }

    public void onCropLoaded(List<CropList> cropLists) {
        // Only the first crop of the first group is used; an empty outer or inner list leaves
        // cropId unset and requests nothing.
        if (!cropLists.isEmpty() && !cropLists.get(0).getCropList().isEmpty()) {
            String id = cropLists.get(0).getCropList().get(0).getCropId();
            MMKV.defaultMMKV().encode("wikiCropId", id);
            String name = cropLists.get(0).getCropList().get(0).getName();
            MMKV.defaultMMKV().encode("wikiCropName", name);
            binding.cropName.setText(cropLists.get(0).getCropList().get(0).getName());
            cropId = cropLists.get(0).getCropList().get(0).getCropId();
            viewModel.getCropType(cropId);
        }
    }


    /**
     * Starts over at page 1 with no keyword and clears the no-more-data flag, so load-more works
     * again after an earlier end.
     */
    public final void loadWikiList() {
        pageNum = 1;
        viewModel.searchWiki(cropId, null, cropType, pageNum);
        binding.rootView.setNoMoreData(false);

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With totalPages 3, pageNum 2 requests page 3, and pageNum 3 ends with no more data; the
        // observer finishes the loading indicator when the response comes back.
        if (pageNum < totalPages) {
            pageNum++;
            viewModel.searchWiki(cropId, null, cropType, pageNum);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadWikiList();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, whose items are cast to RecordsBean; their pdId is
        // passed on together with 9 and an empty string.
        ResultAdviseActivity.start(activity, ((WikiBean.RecordsBean) wikiListAdapter.getData().get(position)).getPdId(), 9, "");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search || id == R.id.search_icon) {
            SearchActivity.launch(activity, 2);
        } else if (id == R.id.select_crop) {
            SelectCropToCamera.launch(activity, 3);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData, so each created view registers only once.
        CommonUtils.unregisterEventBus(this);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Only code 1 carrying a CropBean with a non-null id switches the crop; reloading its
        // types then reloads the list through onCropTypesLoaded, and the new name and id are saved
        // for the next start.
        if (event.getCode() == 1) {
            if (event.getData() != null && event.getData() instanceof CropBean && ((CropBean) event.getData()).getCropId() != null) {
                cropId = ((CropBean) event.getData()).getCropId();
                binding.cropName.setText(((CropBean) event.getData()).getName());
                pageNum = 1;
                viewModel.getCropType(cropId);
                binding.rootView.setNoMoreData(false);
                String name = ((CropBean) event.getData()).getName();
                MMKV.defaultMMKV().encode("wikiCropName", name);
                String id = ((CropBean) event.getData()).getCropId();
                MMKV.defaultMMKV().encode("wikiCropId", id);
            }

        }
    }
}
