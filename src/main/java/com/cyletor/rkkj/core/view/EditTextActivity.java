/*
 * One screen serves two editing jobs, chosen by the integer extra "type": 0 edits a customer's
 * remark name and 1 edits the user's own nickname. The two static starters are the only shown way
 * to set "type", "key" and "customerId". initData pre-fills the text field from "key" and then,
 * for the chosen mode, sets the title, an observer on the view model result, and the "完成" button
 * listener. A successful remark update posts an Event with code 21 and closes the screen; a
 * nickname result equal to "true" closes it.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.UpdateUserRemark;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.databinding.LayoutEditTextBinding;

import app.context.AppSettings;

/**
 * 编辑昵称或者修改备注
 */
public class EditTextActivity extends BaseActivity<HomeViewModel, LayoutEditTextBinding> {

    /**
     * 0 means remark mode and 1 means nickname mode; any other value leaves the "完成" button with a
     * null listener.
     */
    public int type;
    /**
     * Only set by startRemarkEdit; in nickname mode it stays whatever getStringExtra returns for a
     * missing key.
     */
    public String customerId;

    @Override
    public void initData(Bundle bundle) {
        type = getIntExtra("type");
        String editKey = getStringExtra("key");
        customerId = getStringExtra("customerId");
        binding.name.setText(editKey);
        setRightButtonText("完成");
        binding.delete.setOnClickListener(v -> {
            binding.name.setText("");
        });

        View.OnClickListener listener = null;
        switch (type) {
            case 0: // 修改用户备注
                setTitleWithEllipsis("修改备注");
                // On success the event is built from the field's current text, trimmed, together
                // with the customerId this screen was started with.
                viewModel.model.setCustomerNoteName().observe(this, remark -> {
                    if(remark){
                        // 进行页面刷新
                        UpdateUserRemark updateUserRemark = new UpdateUserRemark();
                        updateUserRemark.setRemarkName(binding.name.getText().toString().trim());
                        updateUserRemark.setUserId(customerId);
                        // 刷新备注名称
                        CommonUtils.postEvent(new Event<>(21, updateUserRemark));
                        finish();
                    }
                });
                listener = v -> {
                    // TextUtils.isEmpty only rejects zero-length text, so a remark made of spaces
                    // still reaches the request.
                    if (TextUtils.isEmpty(binding.name.getText())){
                        AppSettings.showLongToast("不可以为空哦~");
                        return;
                    }
                    // 发送请求 修改用户备注
                    viewModel.setCustomerNote(customerId, binding.name.getText().toString());
                };
                break;
            case 1: // 修改昵称
                setTitleWithEllipsis("修改昵称");
                viewModel.model.editInfo().observe(this,result->{
                    // The result is compared as the string "true"; any other value leaves the
                    // screen open.
                    if (result.equals("true")) {
                        finish();
                    }
                });
                listener = v -> {
                    if (TextUtils.isEmpty(binding.name.getText())){
                        AppSettings.showLongToast("昵称不可以为空哦~");
                        return;
                    }
                    // 发送请求
                    viewModel.editNickname(binding.name.getText().toString());
                };
                break;
        }
        // The listener is still null here if type matched neither case.
        setRetryListener(listener);
    }

    @Override
    public void initView() {

    }

    // 打开编辑昵称界面页面
    public static void startNicknameEdit(Context context, String prevValue) {
        // Type 1 selects nickname mode, and the current nickname travels as "key" so the field
        // opens pre-filled.
        Intent intent = new Intent(context, EditTextActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key", prevValue);
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // 修改用户备注
    public static void startRemarkEdit(Context context, String remark, String customerId) {
        // Type 0 selects remark mode; customerId is needed both for the request and for the
        // refresh event.
        Intent intent = new Intent(context, EditTextActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key", remark);
        bundle.putString("customerId", customerId);
        bundle.putInt("type", 0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
