/*
 * Lists the customers of a single tag group, chosen by the "tag" extra ("crop" or "area" when
 * started from FarmerCateActivity). It loads every group through FarmerCateViewModel, and
 * updateGroupData keeps only the group whose name equals that tag. An Event with code 16 reloads
 * the list. Tapping a row opens FarmersCateUserAct with that row's code and value and false as the
 * last argument.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.cyletor.rkkj.databinding.FarmerCateBinding;
import com.cyletor.rkkj.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 标签分组 用户列表
 */
public class FarmerCate2Activity extends BaseActivity<FarmerCateViewModel, FarmerCateBinding> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled with the matching group's rows; its data items are CodeValue objects, as the cast in
     * onItemChildClick shows.
     */
    public FarmerCateAdapter adapter;
    /**
     * The group name read from the intent; updateGroupData compares each group's getGroupName
     * against it.
     */
    public String tag2;

    public static void startWithTag(Context context, String tag) {
        Intent intent = new Intent(context, FarmerCate2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("标签分组");
        CommonUtils.registerEventBus(this);
        tag2 = getStringExtra("tag");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, 0, 1));
        adapter = new FarmerCateAdapter(false);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        viewModel.model.listTagCustomerMd().observe(this, this::updateGroupData);
        // The observer is attached first, then the load is requested; later reloads from event 16
        // go through the same observer.
        viewModel.listTagCustomers();
    }

    // 循环遍历圈粉分组的列表
    public void updateGroupData(List<CatesArray> tabList) {
        // Every group is checked: if none matches, the adapter keeps its previous rows, and if
        // several match, the last one wins.
        for (int i = 0; i < tabList.size(); i++) {
            if (tabList.get(i).getGroupName().equals(tag2)) {
                // The customer map is assigned before setNewData, so the rows are bound with the
                // map already in place.
                adapter.customersByCode = tabList.get(i).getMapCustmers();
                adapter.setNewData(tabList.get(i).getList());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusComes(Event event) {
        // Code 16 repeats the full group load; every other code is ignored.
        if (event.getCode() == 16) { // 进行页面刷新
            viewModel.listTagCustomers();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
        switch (view.getId()) {
            case R.id.content: // 当前分组详情 下所有的数据列表界面
                // The position is used directly as an index into getData(), and its CodeValue
                // gives the code and the display value.
                FarmersCateUserAct.start(this, ((CodeValue)adapter.getData().get(position)).getCode(),((CodeValue)adapter.getData().get(position)).getmValue(),false);
                break;
        }
    }
}
