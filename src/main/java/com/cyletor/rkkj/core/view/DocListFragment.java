/*
 * Shows a paged, filterable list with pull to refresh, load more and three dropdown filters above
 * it. initData registers the list observer and the shared crop data observer, then loads page 1
 * with the current cropId and radius; initView2 wires up the list and the buttons. Choosing a crop
 * or a radius stores the new value and calls refreshList, which restarts from page 1. Each reply
 * replaces or appends rows depending on its page number. Row taps open a profile, and the row
 * button posts the item as an event and opens the consult order screen.
 */
package com.cyletor.rkkj.core.view;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.DocListAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.CropList;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ListPopBean;
import com.cyletor.rkkj.core.vm.FindDocViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.DocListFragmentBinding;
import com.cyletor.rkkj.utils.CropLiveData;

import app.context.AppSettings;
import app.ui.popup.SpinnerPopup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DocListFragment extends BaseLazyFragment<FindDocViewModel, DocListFragmentBinding>
    implements OnLoadMoreListener,
        OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

  public int pageNum = 1;
  public int totalPages = 0;
  public DocListAdapter adapter;
  /**
   * Start values match the all-crops option and the 100KM option; both are sent with every page
   * request.
   */
  public String cropId = "all";
  public String radius = "100";
  /**
   * Crop dropdown entries, led by one with id all. The list is refilled in place on each crop data
   * emission, and the popup shows whatever it holds at click time.
   */
  public List<ListPopBean> cropOptions = new ArrayList<>();

  @Override
  public void initData() {
    viewModel
        .model
        .getDocList()
        .observe(
            getViewLifecycleOwner(),
            docListBeanPage -> {
              totalPages = docListBeanPage.getPages();
              // Page 1 replaces the rows, so any filter change that resets to page 1 clears old
              // results; later pages are appended.
              if (docListBeanPage.getCurrent() == 1) adapter.setNewData(docListBeanPage.getRecords());
              else adapter.addData(docListBeanPage.getRecords());
              binding.smartRefresh.finishRefresh();
              binding.smartRefresh.finishLoadMore();
              showContent();
            });
    CropLiveData instance = CropLiveData.getInstance();
    // The observer clears cropOptions before refilling it, so repeated emissions never duplicate
    // entries.
    instance.loadData();
    instance.observe(
        getViewLifecycleOwner(),
        result -> {
          cropOptions.clear();
          cropOptions.add(new ListPopBean("所有作物", "all"));
          for (CropList list : result) {
            for (CropBean bean : list.getCropList()) {
              cropOptions.add(new ListPopBean(bean.getName(), bean.getCropId()));
            }
          }
        });
    // Loaded after both observers are registered, using the start filter values.
    viewModel.loadDocList(cropId, pageNum, radius);
  }

  @Override
  public void initView2() {
    binding.smartRefresh.setOnRefreshListener(this);
    binding.smartRefresh.setOnLoadMoreListener(this);
    final LinearLayoutManager manager = new LinearLayoutManager(activity);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.recyclerView.setLayoutManager(manager);
    ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator()))
        .setSupportsChangeAnimations(false);
    adapter = new DocListAdapter();
    adapter.setOnItemClickListener(this);
    adapter.setOnItemChildClickListener(this);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.addItemDecoration(
        new SimpleDecoration(
            activity, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 32.0F), 1));

    binding.sequence.setOnClickListener(this);
    binding.crop.setOnClickListener(this);
    binding.radius.setOnClickListener(this);
  }

  public final void refreshList() {
    pageNum = 1;
    // totalPages is zeroed until the reply arrives, so a load more in between ends with no more
    // data; setNoMoreData(false) clears an earlier end state.
    totalPages = 0;
    viewModel.loadDocList(cropId, pageNum, radius);
    binding.smartRefresh.setNoMoreData(false);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Example: with 4 pages and pageNum 2, page 3 is requested; at pageNum 4 the footer shows no
    // more data.
    if (pageNum < totalPages) {
      pageNum += 1;
      viewModel.loadDocList(cropId, pageNum, radius);
    } else {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    refreshList();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.sequence:
        final List<ListPopBean> listPopBeans0 = new ArrayList<>();
        listPopBeans0.add(new ListPopBean("默认顺序", "P"));
        listPopBeans0.add(new ListPopBean("距离排序", "D"));
        // Picking an order changes only this button's label; page requests carry cropId and
        // radius.
        final SpinnerPopup spinnerPopup0 =
            new SpinnerPopup(
                activity,
                position -> binding.sequence.setText(listPopBeans0.get(position).getName()),
                3,
                56);
        spinnerPopup0.setItems(listPopBeans0);
        // All three popups open below the line view, shifted down by the status bar height and
        // capped at 400 mm converted to pixels.
        spinnerPopup0.setPopupGravity(Gravity.BOTTOM);
        spinnerPopup0.setOffsetY(CommonUtils.getStatusBarHeight());
        spinnerPopup0.setMaxHeight(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 400.0F));
        spinnerPopup0.setOutSideDismiss(true);
        spinnerPopup0.showPopupWindow(binding.line);
        break;
      case R.id.crop:
        final SpinnerPopup spinnerPopup1 =
            new SpinnerPopup(
                activity,
                position -> {
                  binding.crop.setText(cropOptions.get(position).getName());
                  // The chosen entry's id, or all, replaces cropId before the list restarts from
                  // page 1.
                  cropId = cropOptions.get(position).getId();
                  refreshList();
                },
                17,
                0);
        spinnerPopup1.setItems(cropOptions);
        spinnerPopup1.setPopupGravity(Gravity.BOTTOM);
        spinnerPopup1.setOffsetY(CommonUtils.getStatusBarHeight());
        spinnerPopup1.setMaxHeight(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 400.0F));
        spinnerPopup1.setOutSideDismiss(true);
        spinnerPopup1.showPopupWindow(binding.line);
        break;
      case R.id.radius:
        final List<ListPopBean> listPopBeans2 = new ArrayList<>();
        listPopBeans2.add(new ListPopBean("20KM以内", "20"));
        listPopBeans2.add(new ListPopBean("100KM以内", "100"));
        listPopBeans2.add(new ListPopBean("300KM以内", "300"));
        final SpinnerPopup spinnerPopup2 =
            new SpinnerPopup(
                activity,
                position -> {
                  binding.radius.setText(listPopBeans2.get(position).getName());
                  // The id is the distance from the label (20, 100 or 300), kept as a string and
                  // sent as the radius.
                  radius = listPopBeans2.get(position).getId();
                  refreshList();
                },
                5,
                56);
        spinnerPopup2.setItems(listPopBeans2);
        spinnerPopup2.setPopupGravity(Gravity.BOTTOM);
        spinnerPopup2.setOffsetY(CommonUtils.getStatusBarHeight());
        spinnerPopup2.setMaxHeight(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 400.0F));
        spinnerPopup2.setOutSideDismiss(true);
        spinnerPopup2.showPopupWindow(binding.line);
        break;
    }
  }

  @Override
  public void onItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.button) {
      // The tapped item is posted as event 24 before the order screen opens with two empty
      // strings.
      CommonUtils.postStickyEvent(
          new Event<>(
              24, ((DocListAdapter) adapter).getData().get(position)));
      ConsultOrderAct.launch(activity, "", "");
    }
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
    // Opens the profile for the tapped row's user id.
    PersonalActivity.start(activity, this.adapter.getData().get(position).getUserId());
  }
}
