/*
 * Shows one supply post, identified by the "id" extra that start() puts into the intent, and lets
 * the user delete it after a confirmation popup. initView sets up observers for the delete and
 * detail results before it requests the detail with the access token and the id as "sdNo". A
 * finished delete posts a code-30 event and closes the screen. The detail fills the two text
 * fields and the nine-image grid, and tapping an image opens a viewer at that position.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.vm.SupplyViewModel;
import com.cyletor.rkkj.databinding.SupplyDetailActBinding;

import app.context.AppSettings;
import app.ui.popup.ConfirmPopup;
import app.common.ImageViewerBuilder;
import app.common.RequestParams;

import java.util.ArrayList;

/**
 * 供应信息详情
 */
public class SupplyDetailActivity extends BaseActivity<SupplyViewModel, SupplyDetailActBinding> {
    /**
     * The extra key must be "id" because initData reads supplyId back from that key.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SupplyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public String supplyId;

    @Override
    public void initData(Bundle bundle) {
        // This one value is used for both the detail request ("sdNo") and deleteSupply.
        supplyId = getStringExtra("id");
        setTitleWithEllipsis("推荐详情");
        binding.delete.setOnClickListener(this::onDeleteClick);
    }

    public void onDeleteClick(View v) {
        ConfirmPopup builder = new ConfirmPopup(this).setTitleAndMessage("确定要刪除此推荐吗？", "刪除后不可恢复");
        // The delete request is sent only when the user confirms. Its outcome comes back through
        // the delete observer set up in initView.
        ConfirmPopup.OnConfirmListener listener = () -> viewModel.deleteSupply(supplyId);
        builder.cancelListener = null;
        builder.confirmListener = listener;
        builder.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Override
    public void initView() {
        viewModel.model.delete().observe(this, aBoolean -> {
            CommonUtils.postEvent(new Event<>(30));
            finish();
        });
        viewModel.model.detail().observe(this, supplyDetail -> {
            binding.desc.setText(supplyDetail.getContent());
            binding.slogan.setText(supplyDetail.getTitle());
            // The click listener is set again on every detail emission, so the viewer always opens
            // the image list of the latest detail.
            binding.nineImageLayout.setOnItemClickListener(position -> {
                ImageViewerBuilder.getInstance()
                        .setPosition(position)
                        .setImageList((ArrayList) supplyDetail.getImages())
                        .start(this);
            });
            binding.nineImageLayout.setImages(supplyDetail.getImages());
        });
        // RequestParams is cleared first so values left from an earlier request are not sent with
        // this one.
        RequestParams.clear();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("sdNo", supplyId);
        viewModel.model.detail(RequestParams.build());
    }
}
