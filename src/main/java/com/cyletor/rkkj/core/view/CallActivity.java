/*
 * A contact screen with three actions. One opens the phone dialer prefilled with the service
 * number from string resources. The other two each copy a fixed text to the system clipboard and
 * then show it in a toast.
 */
package com.cyletor.rkkj.core.view;

import com.cyletor.rkkj.R;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.CallOurBinding;

import app.context.AppSettings;

public class CallActivity extends BaseActivity<SplashViewModel, CallOurBinding> {

    @Override
    public void initData(Bundle bundle) {
        setTitleWithEllipsis("联系我们");
        findViewById(R.id.call).setOnClickListener(v ->{
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + getString(R.string.service_phone));
            intent.setData(data);
            startActivity(intent);
        });

        findViewById(R.id.copy_gz).setOnClickListener(v ->{
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData clipData = ClipData.newPlainText( null,"example_wechat");
            cm.setPrimaryClip(clipData);
            // The toast repeats the copied text, followed on a new line by the confirmation
            // message.
            AppSettings.showLongToast("example_wechat\n" + "已复制到剪切板");
        });
                findViewById(R.id.copy_kf).setOnClickListener(v ->{
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData clipData = ClipData.newPlainText( null,"example_contact");
            cm.setPrimaryClip(clipData);
            AppSettings.showLongToast("example_contact\n" + "已复制到剪切板");
        });
    }

    @Override
    public boolean useDarkStatusFont() {
        // Requests dark status bar icons for this screen. CameraActivity returns false for the
        // same setting.
        return true;
    }

    @Override
    public void initView() {

    }
}
