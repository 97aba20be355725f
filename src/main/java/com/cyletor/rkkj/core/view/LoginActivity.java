/*
 * Signs a user in with a phone number and a verification code. onClick checks the input and asks
 * the view model's model to send a code or to log in. initView observes two LiveData streams. The
 * code stream drives the resend countdown on the send button. The login stream closes the loading
 * dialog and, on a non-null value, opens HomeActivity and finishes this screen. The other buttons
 * open registration, the agreement web page and CallActivity.
 */
package com.cyletor.rkkj.core.view;

import com.cyletor.rkkj.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.LoginViewModel;
import com.cyletor.rkkj.databinding.LoginActBinding;

import app.common.TextHelper;
import app.context.AppSettings;

public class LoginActivity extends BaseActivity<LoginViewModel, LoginActBinding> implements View.OnClickListener {

    /**
     * CLEAR_TASK with NEW_TASK removes every other activity in the task, so back cannot leave this
     * screen for them; NEW_TASK also allows a non-activity context.
     */
    public static void start(Context context) {
        Intent intent;
        intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        binding.tvSendCode.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.apply.setOnClickListener(this);
        binding.conceal.setOnClickListener(this);
        binding.desc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.tvSendCode.getId()) {
            String phone = binding.etPhone.getText().toString();
            // The view model decides phone validity; an invalid number stops the request before
            // anything is sent.
            if (!viewModel.isPhoneValid(phone)) {
                AppSettings.showLongToast("手机号不正确!");
                return;
            }
            viewModel.model.getCode(phone);
        } else if (v.getId() == binding.login.getId()) {
            String phone = binding.etPhone.getText().toString();
            String code = binding.etCode.getText().toString();
            if (!viewModel.isPhoneValid(phone)) {
                AppSettings.showLongToast("手机号不正确！");
                return;
            }
            // Only an empty code is rejected here.
            if (code.length() == 0) {
                AppSettings.showLongToast("验证码不能为空！");
                return;
            }

            // The dialog stays open until the login observer receives a value, whether success or
            // failure.
            showLoadingDialog("正在登录...");
            viewModel.model.login(phone,code);
        } else if (v.getId() == binding.apply.getId()) {
            RegisterActivity.start(this);
        } else if (v.getId() == binding.conceal.getId()) {
            WebViewActivity.start(this, "http://h5.portal.example/#/ddjRegister", "用户协议及免责声明");
        } else if (v.getId() == binding.desc.getId()) {
            startActivity2(this, CallActivity.class);
        }
    }

    @Override
    public void initView() {
        // "0" means the countdown has ended and re-enables the button in green. Any other value is
        // the remaining count: for example "59" is formatted into resend_countdown while the
        // button is grey and disabled.
        viewModel.model.getCode().observe(this,t -> {
            if (t.equals("0")){
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText("获取验证码");
                binding.tvSendCode.setTextColor(getResources().getColor(R.color.theme_green));
            }else{
                binding.tvSendCode.setTextColor(getResources().getColor(R.color.text_999));
                binding.tvSendCode.setEnabled(false);
                binding.tvSendCode.setText(String.format(TextHelper.getString2(R.string.resend_countdown),t));
            }
        });

        // A null value means the login failed, so only the dialog closes and the user stays on
        // this screen.
        viewModel.model.getLogin().observe(this,t -> {
            if (t == null){
                dismissLoadingDialog();
            }else{
                dismissLoadingDialog();
                startActivityAndFinish(this,HomeActivity.class);
            }
        });
    }

}
