/*
 * Composes a bulk notice of text and photos for chosen customers and sends it after confirmation.
 * Recipients come back from SelectUserActivity as an EventBus event with code 6, and photos as
 * code 5; both are received on the main thread while registered between initData and onDestroy.
 * Commit validates the input, asks for confirmation and calls viewModel.sendNotice. The outcome
 * arrives through the NoticeRepository send LiveData observed in initView, which on success posts
 * event 7 and closes the screen two seconds later.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ReleaseImageBean;
import com.cyletor.rkkj.bean.RetailerNoticeMsg;
import com.cyletor.rkkj.bean.SelectUsers;
import com.cyletor.rkkj.core.data.NoticeRepository;
import com.cyletor.rkkj.core.vm.NoticeViewModel;
import com.cyletor.rkkj.databinding.ReleaseNoticeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.popup.ConfirmPopup;
import app.context.AppSettings;

public class ReleaseNoticeActivity extends BaseActivity<NoticeViewModel, ReleaseNoticeBinding> implements View.OnClickListener {

    public SelectUsers selectedUsers;

    @Override
    public void initView() {
        ((NoticeRepository) viewModel.model).send().observe(this, success -> {
            // The loading dialog opened on confirmation is dismissed for both outcomes; a failure
            // only closes the dialog.
            dismissLoadingDialog();
            if (success) {
                AppSettings.showShortToast("发送成功,2秒后自动返回");
                CommonUtils.postEvent(new Event<>(7));
                viewModel.postDelayed(2 * 1000, v -> ReleaseNoticeActivity.this.finish());
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtils.registerEventBus(this);
        setTitleWithEllipsis("群发");
        binding.cameraPhoto.setMode(4);
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 500, e.g. 12 characters gives
                // "12/500".
                binding.countMax.setText(String.format(Locale.getDefault(), "%d/500", s.length()));
            }
        });
        binding.selectLayout.setOnClickListener(this);
        binding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                // The photo list is captured when commit is tapped, while the text is read again
                // when the send is confirmed.
                List<String> beans = binding.cameraPhoto.getNowPhotoList();
                // At least one of photos or text is required; recipients are checked only after
                // that.
                if (beans.isEmpty() && TextUtils.isEmpty(binding.content.getText())) {
                    AppSettings.showShortToast("请至少填写一项");
                    return;
                }
                if (selectedUsers == null || selectedUsers.getUsersId().isEmpty()) {
                    AppSettings.showShortToast("请选择群发对象");
                    return;
                }
                ConfirmPopup popup = new ConfirmPopup(this);
                popup.cancelListener = null;
                popup.confirmListener = () -> {
                    showLoadingDialog("正在发送，请稍后...");
                    RetailerNoticeMsg msg = new RetailerNoticeMsg();
                    msg.setImageList(beans);
                    msg.setText(binding.content.getText().toString());
                    msg.setToCustomerIdList(selectedUsers.getUsersId());
                    msg.setAll(false);
                    viewModel.sendNotice(msg);
                };
                popup.setTitleAndMessage(null, "确定发送吗？");
                // 17 is Gravity.CENTER.
                popup.setPopupGravity(17);
                popup.showPopupWindow();
                break;
            case R.id.select_layout:
                List<Long> ids = new ArrayList<>();
                if (selectedUsers != null && selectedUsers.getUsersId() != null) {
                    ids = selectedUsers.getUsersId();
                }
                // Sticky, so the current selection, or an empty list if none, stays available to a
                // subscriber that registers after SelectUserActivity starts.
                CommonUtils.postStickyEvent(new Event<>(17, ids));
                SelectUserActivity.launch(this, true, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusComes(Event<SelectUsers> event) {
        if (event.getCode() == 6) {
            selectedUsers = event.getData();
            binding.count.setText(String.format("%s等%s位用户", selectedUsers.getFirstName(), selectedUsers.getUsersId().size()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<List<ReleaseImageBean>> event) {
        if (event.getCode() == 5) {
            binding.cameraPhoto.changePhoto(event);
        }
    }
}
