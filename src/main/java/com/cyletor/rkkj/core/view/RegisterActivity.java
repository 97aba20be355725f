/*
 * Registration screen: the user enters a phone number, requests a verification code, fills in
 * nickname and real name, then submits. A successful registration is followed by a login with the
 * same phone and code, and a returned user leads to the home screen with this screen finished.
 * Code requests drive a countdown on the send button through the code observer.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.LoginViewModel;
import com.cyletor.rkkj.databinding.RegisterLayoutBinding;

import app.context.AppSettings;
import app.common.TextHelper;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity<LoginViewModel, RegisterLayoutBinding> implements View.OnClickListener {

    /**
     * NEW_TASK together with CLEAR_TASK clears the existing task so registration starts in a fresh
     * one, and also lets a non-activity context launch it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.tvSendCode.setOnClickListener(this);
        binding.registerLogin.setOnClickListener(this);
        binding.desc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Requesting a code needs a valid phone number; an invalid one shows a toast and nothing
        // is sent.
        if (v.getId() == binding.tvSendCode.getId()) {
            String phone = binding.etPhone.getText().toString();
            if (!viewModel.isPhoneValid(phone)) {
                AppSettings.showLongToast("手机号不正确!");
                return;
            }
            viewModel.model.getCode(phone);
        } else if (v.getId() == binding.registerLogin.getId()) {
            String phone = binding.etPhone.getText().toString();
            String code = binding.etCode.getText().toString();
            String nickName = binding.nickName.getText().toString();
            String name = binding.name.getText().toString();
            // Fields are checked in the order nickname, real name, phone, code, and the first
            // failure shows its toast and stops submission.
            if (TextHelper.isNullOrEmpty(nickName)) {
                AppSettings.showLongToast("昵称不能为空！");
                return;
            }
            if (TextHelper.isNullOrEmpty(name)) {
                AppSettings.showLongToast("真实姓名不能为空！");
                return;
            }
            if (!viewModel.isPhoneValid(phone)) {
                AppSettings.showLongToast("手机号不正确！");
                return;
            }
            if (TextHelper.isNullOrEmpty(code)) {
                AppSettings.showLongToast("验证码不能为空！");
                return;
            }
            // Nickname and real name are trimmed before sending; phone and code are sent as typed.
            HashMap<String, Object> map = new HashMap<>();
            map.put("code", code);
            map.put("mobile", phone);
            map.put("nickName", nickName.trim());
            map.put("realName", name.trim());
            viewModel.model.register(map);
        } else if (v.getId() == binding.desc.getId()) {
            // The description link opens CallActivity.
            startActivity2(RegisterActivity.this, CallActivity.class);
        }
    }

    @Override
    public void initView() {
        viewModel.model.getCode().observe(this, code -> {
            // The code stream emits a countdown value; "0" means the countdown has ended. The
            // button is disabled on other values and re-enabled with its color reset at "0".
            if (code.equals("0")) {
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText("获取验证码");
                binding.tvSendCode.setTextColor(getResources().getColor(R.color.text_color4));
            } else {
                binding.tvSendCode.setTextColor(getResources().getColor(R.color.bg_gray));
                binding.tvSendCode.setEnabled(false);
                binding.tvSendCode.setText(String.format(TextHelper.getString2(R.string.text_send_code_se), code));
            }
        });
        // A successful registration logs in with the phone and code fields as they are at that
        // moment, behind a loading dialog.
        viewModel.model.register().observe(this, success -> {
            if (success) {
                showLoadingDialog("正在登录...");
                viewModel.login(binding.etPhone.getText().toString(), binding.etCode.getText().toString());
            }
        });
        // A null user only dismisses the dialog and leaves the user here; otherwise HomeActivity
        // starts and this screen finishes.
        viewModel.model.getLogin().observe(this, loginUser -> {
            if (loginUser == null) {
                dismissLoadingDialog();
                return;
            }
            dismissLoadingDialog();
            startActivityAndFinish(RegisterActivity.this, HomeActivity.class);
        });
    }
}
