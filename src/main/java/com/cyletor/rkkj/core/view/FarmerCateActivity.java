/*
 * The main tag-group screen. A header shows the "crop" and "area" groups as joined value text, and
 * tapping either one opens FarmerCate2Activity for that tag. The "other" group fills the adapter
 * list, whose rows can be opened or deleted. Deleting goes through a confirm popup, then
 * deleteCate, then model.deleteTag(code, position); the deleteTag observer then removes that same
 * index and shifts the notified position by one for the header. An add button opens
 * FarmersCateUserAct with an empty code and value, and an Event with code 16 reloads all groups.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.FarmerCateAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.CatesArray;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.vm.FarmerCateViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.FamerCateHeaderBinding;
import com.cyletor.rkkj.databinding.FarmerCateBinding;
import com.cyletor.rkkj.R;

import app.ui.popup.ConfirmPopup;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈粉分组界面实现
 */
public class FarmerCateActivity extends BaseActivity<FarmerCateViewModel, FarmerCateBinding> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Holds only the rows of the "other" group, and its item positions sit one below the header.
     */
    public FarmerCateAdapter adapter;
    /**
     * Inflated once and added as the adapter header; showCateGroups rewrites its texts and click
     * listeners on every load.
     */
    public FamerCateHeaderBinding headerBinding;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("标签分组");
        CommonUtils.registerEventBus(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, 0, 1));
        headerBinding = FamerCateHeaderBinding.inflate(LayoutInflater.from(this));
        // The add button is made visible here; FarmerCate2Activity shares the same layout but does
        // not show it.
        binding.addCate.setVisibility(View.VISIBLE);
        adapter = new FarmerCateAdapter(true);
        adapter.addHeaderView(headerBinding.getRoot());
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.addCate.setOnClickListener(v->{
            // Empty code and value, with true as the last argument, are what this screen passes
            // for a new group.
            FarmersCateUserAct.start(this, "","",true);
        });
    }

    @Override
    public void initView() {
        viewModel.model.listTagCustomerMd().observe(this, this::showCateGroups);
        viewModel.model.deleteTag().observe(this, status->{
            // The position comes back from the deleteTag(code, position) call, so it is the data
            // index of the row that was confirmed.
            if (status.getData()) {
                int position = status.getPosition();
                adapter.getData().remove(position);
                // 列表带有头部，刷新位置需要加一
                adapter.notifyItemRemoved(position + 1);
            }
        });
        // Runs after both observers are attached; deletions do not reload the list, only code-16
        // events do.
        viewModel.listTagCustomers();
    }

    public void showCateGroups(List<CatesArray> tabList) {
        // 遍历分组数据
        for (int i = 0; i < tabList.size(); i++) {
            // 区分头部分组数据
            if (tabList.get(i).getGroupName().equals("crop")) { // 作物分组展示
                // joinValues turns the group's list into one text line. The listener set below
                // replaces any earlier one on each reload.
                headerBinding.cropText.setText(viewModel.joinValues(tabList.get(i).getList()));
                View.OnClickListener listener = (v) -> {
                    FarmerCate2Activity.startWithTag(FarmerCateActivity.this, "crop");
                };
                headerBinding.cropLayout.setOnClickListener(listener);
                headerBinding.cropText.setOnClickListener(listener);
            } else if (tabList.get(i).getGroupName().equals("area")) {// 地区分组展示
                headerBinding.areaText.setText(viewModel.joinValues(tabList.get(i).getList()));
                View.OnClickListener listener = (v) -> {
                    FarmerCate2Activity.startWithTag(FarmerCateActivity.this, "area");
                };
                headerBinding.areaLayout.setOnClickListener(listener);
                headerBinding.areaText.setOnClickListener(listener);
            } else if (tabList.get(i).getGroupName().equals("other")) { // 其他分组展示
                // The map is set before the new data, as in FarmerCate2Activity, so the rows are
                // bound with it.
                adapter.customersByCode = tabList.get(i).getMapCustmers();
                adapter.setNewData(tabList.get(i).getList());
            }
        }
    }


    /**
     * Example: confirming deletion of the third "other" row gives position 2, which sends
     * getData().get(2)'s code; on success the observer removes data index 2 and notifies adapter
     * position 3.
     */
    public void deleteCate(int position) {
        String code = ((CodeValue) adapter.getData().get(position)).getCode();
        viewModel.model.deleteTag(code, position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusComes(Event event) {
        if (event.getCode() == 16) { // 进行页面刷新
            // Reloads header texts and the "other" list together, since both come from one group
            // list.
            viewModel.listTagCustomers();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
        switch (view.getId()) {
            // The child click position is used as a data index, the same index that deleteCate and
            // the deleteTag observer use.
            case R.id.delete: // 删除，弹出确认框
                ConfirmPopup popup = new ConfirmPopup(this);
                // The title is left empty, and the message names the group by its display value.
                popup.setTitleAndMessage("", String.format("确定要删除分组 %s ？删除后不可恢复", ((CodeValue) adapter.getData().get(position)).getmValue()));
                ConfirmPopup.OnConfirmListener confirmListener = () -> deleteCate(position);
                // There is no cancel listener, so dismissing the popup only closes it; only
                // confirming calls deleteCate.
                popup.cancelListener = null;
                popup.confirmListener = confirmListener;
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
                break;
            case R.id.content: // 当前分组详情 下所有的数据列表界面
                // Same target as in FarmerCate2Activity, but true is passed as the last argument.
                FarmersCateUserAct.start(this, ((CodeValue)adapter.getData().get(position)).getCode(),((CodeValue)adapter.getData().get(position)).getmValue(),true);
                break;
        }
    }

}
