/*
 * Shows a WeChat id and an email address, each with a copy button. Each button puts the current
 * text of its view on the system clipboard as plain text with no label. It then shows a long toast
 * with that value and a line saying it was copied. The ViewModel is not used, and initView does
 * nothing.
 */
package com.cyletor.rkkj.core.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.DocModelViewModel;
import com.cyletor.rkkj.databinding.DocModelUploadBinding;

import app.context.AppSettings;

public class DocModelUpLoadActivity extends BaseActivity<DocModelViewModel, DocModelUploadBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, DocModelUpLoadActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The text is read at click time, so whatever the wxNo view shows then is what gets
        // copied.
        binding.wxCopy.setOnClickListener(v -> {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText(null, binding.wxNo.getText().toString());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);

            // The toast shows the copied value on its first line and the confirmation on the
            // second.
            AppSettings.showLongToast(binding.wxNo.getText().toString() + "\n" + "已复制到剪切板");
        });


        // Same steps as the WeChat button, but for the text of the emailNo view.
        binding.emailCopy.setOnClickListener(v -> {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText(null, binding.emailNo.getText().toString());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);

            AppSettings.showLongToast(binding.emailNo.getText().toString() + "\n" + "已复制到剪切板");
        });
    }

    @Override
    public void initView() {

    }
}
