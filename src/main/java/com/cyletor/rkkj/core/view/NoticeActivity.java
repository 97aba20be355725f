/*
 * Shows one notice's text, images and recipients. The notice does not arrive through the intent,
 * since start() adds no extras; it arrives as a sticky EventBus event delivered on the main
 * thread. When the notice lists recipients, the repository is asked for their customer records,
 * and the observer set in initView fills the sent-to summary. The subscription lasts from initData
 * to onDestroy.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.SpNotice;
import com.cyletor.rkkj.core.data.NoticeRepository;
import com.cyletor.rkkj.core.vm.NoticeViewModel;
import com.cyletor.rkkj.databinding.LayoutNoticeBinding;

import app.common.ImageViewerBuilder;
import app.common.TextHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公告详情
 **/
public class NoticeActivity extends BaseActivity<NoticeViewModel, LayoutNoticeBinding> {

    /**
     * @param context The context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registering here makes a sticky Notice that was posted before start() reach
        // onEventBusComes right away.
        CommonUtils.registerEventBus(this);
        setTitleWithEllipsis("公告详情");
    }

    public void showImagePreview(SpNotice.Notice item, int position) {
        ImageViewerBuilder imageViewerBuilder = ImageViewerBuilder.getInstance();
        // Reconfigures the shared builder on every call, so the viewer opens at the tapped image.
        imageViewerBuilder.position = position;
        imageViewerBuilder.imageList = (ArrayList<String>) item.getImageList();
        imageViewerBuilder.start(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    /**
     * Being sticky, the last posted Notice is delivered as soon as this activity registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBusComes(SpNotice.Notice item) {
        binding.content.setText(item.getText());
        binding.nineImageLayout.setOnItemClickListener(position -> showImagePreview(item, position));
        binding.nineImageLayout.setImages(item.getImageList());

        // With no recipients no request is made, so the send layout is never made visible.
        if (item.getToUsers() != null && !item.getToUsers().isEmpty()) {
            ((NoticeRepository) viewModel.model).getCustomersByIdList(item.getToUsers());
        }
    }

    @Override
    public void initView() {
        ((NoticeRepository) viewModel.model).getCustomersByIdList().observe(this, customers -> {
            binding.sendLayout.setVisibility(View.VISIBLE);
            binding.count.setText(String.format("共发送%s人", customers.size()));
            StringBuilder builder = new StringBuilder();
            for (CustomerInfo cus : customers) {
                // Uses the note name, falling back to the nickname when the note name is null or
                // empty.
                builder.append(TextHelper.isNullOrEmpty(cus.getNoteName()) ? cus.getNikeName() : cus.getNoteName());
                builder.append("、");
            }
            // Drops the trailing separator: for two customers, "A、B、" becomes "A、B".
            binding.names.setText(builder.substring(0, builder.length() - 1));
        });
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }
}
