/*
 * Shows one store's name, address and a horizontally scrolling photo strip, and links to three
 * screens: store info, packages and products. The store id arrives as the "id" extra, which
 * initData reads before it sets up the photo list and click handlers. initView then subscribes to
 * the model's shop data and requests it. Tapping a photo opens a full-screen viewer at that index.
 * While alive, the screen stays registered on the event bus and reloads the shop on an event with
 * code 10, which StoreInfoActivity posts after a successful edit.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.StoreImgAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.custom.HorDecoration;
import com.cyletor.rkkj.databinding.StoreHomeBinding;

import app.common.ImageViewerBuilder;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 农资店 - 详情
 */
public class StoreHomeActivity extends BaseActivity<StoreViewModel, StoreHomeBinding> implements View.OnClickListener {

    public long storeId;
    public StoreImgAdapter imgAdapter;

    /**
     * Stores the id under the "id" key, the same key initData reads back with getLongExtra.
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, StoreHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Each time the model publishes shop info, the header texts and photos are replaced, and
        // the click listener is set again so the viewer opens the latest photo list.
        viewModel.model.getShop().observe(this, info -> {
            binding.name.setText(info.getStoreName());
            binding.address.setText(info.getAddress());

            imgAdapter.setNewData(info.getPhotos());
            imgAdapter.setOnItemClickListener((adapter, view, position) -> {
                // 点击图片浏览大图
                ImageViewerBuilder.getInstance()
                        .setImageList((ArrayList<String>) info.getPhotos())
                        .setPosition(position)
                        .start(this);
            });
        });

        // The request sends storeId as text, so initData must have read the extra before this
        // runs.
        viewModel.getShop(String.valueOf(storeId));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        storeId = getLongExtra("id");
        CommonUtils.registerEventBus(this);
        // 左右滑动
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.imgRecyclerView.setLayoutManager(manager);
        binding.imgRecyclerView.addItemDecoration(new HorDecoration(16, 16));
        // The adapter must exist before the shop observer fires, because that observer calls
        // imgAdapter.setNewData.
        imgAdapter = new StoreImgAdapter();
        binding.imgRecyclerView.setAdapter(imgAdapter);

        // 农资店信息
        binding.storeSetIcon.setOnClickListener(this);
        binding.storeSetTitle.setOnClickListener(this);
        binding.storeSetDesc.setOnClickListener(this);
        // 商品
        binding.productSetIcon.setOnClickListener(this);
        binding.productSetTitle.setOnClickListener(this);
        binding.productSetDesc.setOnClickListener(this);
        // 套餐
        binding.packSetIcon.setOnClickListener(this);
        binding.packSetTitle.setOnClickListener(this);
        binding.packSetDesc.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The icon, title and description of each section lead to the same screen, and each screen
        // gets the same storeId.
        switch (view.getId()) {
            // 编辑农资店信息
            case R.id.store_set_title:
            case R.id.store_set_icon:
            case R.id.store_set_desc:
                StoreInfoActivity.start(this, storeId);
                break;
            case R.id.pack_set_title:
            case R.id.pack_set_icon:
            case R.id.pack_set_desc:
                StorePackActivity.start(this, storeId);
                break;
            case R.id.product_set_title:
            case R.id.product_set_icon:
            case R.id.product_set_desc:
                StoreProductActivity.start(this, storeId);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the destroyed activity no longer receives
        // events.
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // 农资店信息更新，刷新农资店信息
        if (event.getCode() == 10) viewModel.getShop(String.valueOf(storeId));
    }
}
