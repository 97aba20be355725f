/*
 * Settings screen with links to the privacy and user agreements, plus logout behind a confirmation
 * popup. Confirming calls model.out, and any value later emitted by the repository's getOut sends
 * the user to LoginActivity.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.data.HomeRepository;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.databinding.SettingActBinding;
import com.cyletor.rkkj.R;

import app.ui.popup.ConfirmPopup;

public class SettingActivity extends BaseActivity<HomeViewModel, SettingActBinding> implements View.OnClickListener {

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("设置");
        binding.disclaimer.setOnClickListener(this);
        binding.conceal.setOnClickListener(this);
        binding.exit.setOnClickListener(this);
        // The switch row is hidden on this screen.
        binding.switchButton.setVisibility(View.GONE);
    }

    /**
     * Only starts the logout request; navigation happens in the getOut observer set up in
     * initView.
     */
    public void logout() {
        viewModel.model.out();
    }

    /**
     * The model is cast to HomeRepository to reach getOut.
     */
    @Override
    public void initView() {
        ((HomeRepository) viewModel.model).getOut().observe(this, data -> {
            LoginActivity.start(this);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.conceal:
                // The web base address comes from system property "rkkj.h5", falling back to the
                // built-in default; the route after "#" picks the page.
                WebViewActivity.start(this, System.getProperty("rkkj.h5", "http://h5.site.example/") + "#/ddjPrivacyProtocol", "隐私协议");
                break;
            case R.id.disclaimer:
                WebViewActivity.start(this, System.getProperty("rkkj.h5", "http://h5.site.example/") + "#/ddjRegister", "用户协议及免责声明");
                break;
            case R.id.exit:
                ConfirmPopup popup = new ConfirmPopup(this);
                popup.setTitleAndMessage("", "确定要退出登录吗？");
                ConfirmPopup.OnConfirmListener confirmListener = SettingActivity.this::logout;
                // Only the confirm action is wired; no cancel listener is set.
                popup.cancelListener = null;
                popup.confirmListener = confirmListener;
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
                break;
        }
    }
}
