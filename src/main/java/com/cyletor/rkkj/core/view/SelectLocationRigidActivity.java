/*
 * Shows four fixed choices for how a location is displayed: the hide option, the last stored
 * address, the province, and province plus city, read from AppSettings and MMKV. The row whose
 * name equals the "current" extra is marked checked. Tapping a row posts an event with code 27
 * carrying that row's name and finishes the activity.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.SelectLocationRigidAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.SelectLocationRigidBean;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.LayoutSelectRigidBinding;
import com.tencent.mmkv.MMKV;

import app.context.AppSettings;

import java.util.ArrayList;

public class SelectLocationRigidActivity extends BaseActivity<SplashViewModel, LayoutSelectRigidBinding> implements BaseQuickAdapter.OnItemClickListener {

    public SelectLocationRigidAdapter adapter;

    /**
     * The caller's label travels as the "current" extra; initData calls equals on it, so a null
     * title would fail there.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, SelectLocationRigidActivity.class);
        intent.putExtra("current", title);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleWithEllipsis("所在位置");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SelectLocationRigidAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        String current = getStringExtra("current");
        // The placeholder label is mapped to the hide option so that row shows as checked.
        if (current.equals("点击选择位置")) current = "不显示位置";
        ArrayList<SelectLocationRigidBean> beans = new ArrayList<>();
        SelectLocationRigidBean bean0 = new SelectLocationRigidBean();
        bean0.setName("不显示位置");
        SelectLocationRigidBean bean1 = new SelectLocationRigidBean();
        bean1.setName(AppSettings.getLastLocationAddress());
        SelectLocationRigidBean bean2 = new SelectLocationRigidBean();
        String pro = MMKV.defaultMMKV().decodeString("LastLocationProvince");
        // A missing province becomes an empty string; bean3 guards both parts, so if both are
        // missing its name is empty.
        bean2.setName(pro != null ? pro : "");
        SelectLocationRigidBean bean3 = new SelectLocationRigidBean();
        String province = MMKV.defaultMMKV().decodeString("LastLocationProvince");
        String city = MMKV.defaultMMKV().decodeString("LastLocationCity");
        bean3.setName((province != null ? province : "") + "" + (city != null ? city : ""));
        beans.add(bean0);
        beans.add(bean1);
        beans.add(bean2);
        beans.add(bean3);
        adapter.setNewData(beans);

        // Check flags come from exact name equality, so equal names are all checked: a stored
        // province with no city makes bean2 and bean3 the same name, and both get checked.
        for (int i = 0; i < adapter.getData().size(); i++) {
            ((SelectLocationRigidBean) adapter.getData().get(i)).setCheck(current.equals(((SelectLocationRigidBean) adapter.getData().get(i)).getName()));
        }

        // Needed because the check flags change after setNewData has already handed the list to
        // the adapter.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Event event = new Event<>(27);
        // The event carries the row's display text, so picking the hide option sends that literal
        // label.
        event.setData(((SelectLocationRigidBean) this.adapter.getData().get(position)).getName());
        CommonUtils.postEvent(event);
        finish();
    }

}
