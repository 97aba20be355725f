/*
 * Collects a description, a slogan and photos for a new supply post and submits them through
 * SupplyViewModel. Bus events with code 5 carry the picked images and are handed to the photo
 * widget. When the model reports the create result, the screen shows a toast, posts a code-30
 * event and closes. Bus registration in initData is matched by unregistration in onDestroy.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.text.TextUtils;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ReleaseImageBean;
import com.cyletor.rkkj.core.vm.SupplyViewModel;
import com.cyletor.rkkj.databinding.SupplyActBinding;

import app.context.AppSettings;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发表供应信息
 */
public class SupplyActivity extends BaseActivity<SupplyViewModel, SupplyActBinding> {

    @Override
    public void initData(Bundle bundle) {
        setTitleWithEllipsis("产品推荐");
        // Registers this activity with the bus helper so onEventBusCome receives events; onDestroy
        // undoes it through CommonUtils.unregisterEventBus.
        CommonUtils.registerEventBus(this);
        binding.cameraPhoto.setMode(5);
        binding.commit.setOnClickListener(v -> {
            // Submission needs all three inputs: non-empty description, non-empty slogan and at
            // least one photo. If any is missing, a long toast is shown and nothing is sent. The
            // loading dialog is shown before the request starts.
            if (!TextUtils.isEmpty(binding.desc.getText()) && !TextUtils.isEmpty(binding.slogan.getText())
                    && !binding.cameraPhoto.getNowPhotoList().isEmpty()) {
                showLoadingDialog("正在发布");
                viewModel.createSupply(binding.cameraPhoto.getNowPhotoList(),
                                       binding.desc.getText().toString(),
                                       binding.slogan.getText().toString());
            } else {
                AppSettings.showLongToast("请填写完整");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<List<ReleaseImageBean>> event) {
        if (event.getCode() == 5) {
            binding.cameraPhoto.changePhoto(event);
        }
    }

    @Override
    public void initView() {
        // Any value the create result emits is treated as success. The boolean itself is not
        // checked.
        viewModel.model.create().observe(this, (aBoolean) -> {
            AppSettings.showShortToast("发布成功");
            CommonUtils.postEvent(new Event<>(30));
            finish();
        });
    }
}
