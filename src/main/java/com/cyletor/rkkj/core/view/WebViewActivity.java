/*
 * Shows a web page inside the app. start packs a URL and title into the intent, and initData reads
 * them back, shows a loading state, adds an RKWebView to the root layout and loads the URL. The
 * WebViewClient switches to content when a page finishes and hands phone links to the dialer. The
 * WebChromeClient answers every alert, prompt and confirm on its own. The back key steps through
 * page history before leaving, onDestroy takes the WebView apart on the main thread, and
 * getResources reapplies AutoSize density on each main-thread call.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.custom.RKWebView;
import com.cyletor.rkkj.databinding.WebviewBinding;

import app.common.TextHelper;

import me.jessyan.autosize.AutoSizeCompat;

public class WebViewActivity extends BaseActivity<SplashViewModel, WebviewBinding> implements View.OnClickListener {

    public RKWebView webView;
    public String url;
    public String title;

    /**
     * The extras keys "Url" and "Title" must match the keys initData reads back; a null title is
     * allowed and leaves the toolbar text unchanged.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle data = new Bundle();
        data.putString("Url", url);
        data.putString("Title", title);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle intent) {
        showLoading();
        url = getStringExtra("Url");
        title = getStringExtra("Title");
        if (title != null) {
            binding.toolbarTitle.setText(TextHelper.ellipsize(title, 9));
        }


        // The WebView is built in code and added to rootView; height 0 with weight 1 lets a
        // vertical LinearLayout give it all the height the other children leave over.
        webView = new RKWebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0);

        layoutParams.weight = 1;
        webView.setLayoutParams(layoutParams);
        binding.rootView.addView(webView);

        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // DOM storage is on so pages that use localStorage or sessionStorage keep working.
        webSettings.setDomStorageEnabled(true);
        //设置zoomControls
        webSettings.setBuiltInZoomControls(false);

        webSettings.setAppCacheEnabled(true);

        //设置不允许手动缩放
        webSettings.setSupportZoom(false);
        // Text zoom is pinned at 100 percent, so the system font-size setting does not rescale
        // page text.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the loading state started in initData; later navigations call this again,
                // which only shows the content once more.
                showContent();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Any URL containing "tel:" anywhere, not only as its scheme, goes to ACTION_DIAL,
                // which fills in the number without placing the call; returning true keeps the
                // WebView from loading it.
                if (url.contains("tel:")) {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL);
                    intent1.setData(Uri.parse(url));
                    startActivity(intent1);
                    return true;
                }

                // Every other URL takes the default path, which lets the WebView load it in place.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // JS 弹框一律拦截，不显示
        webView.setWebChromeClient(new WebChromeClient() {
            // Each handler answers the call itself with result.confirm() or result.cancel(), so the
            // page's script is not left waiting.
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, JsPromptResult result) {
                // Cancelling makes the page's prompt() return null, and cancelling below makes
                // confirm() return false.
                result.cancel();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       final JsResult result) {
                result.cancel();
                return true;
            }

        });
        webView.loadUrl(url);
    }

    @Override
    public Resources getResources() {
        // Runs on every main-thread call, so the density is reapplied each time resources are
        // read; with isBaseOnWidth false, AutoSize scales against a design height of 1334.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1334f, false);
        }
        return super.getResources();
    }

    @Override
    public void onDestroy() {
        if (webView == null) {
            return;
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        // Teardown order: stop loading, drop pending handler messages, detach from the parent,
        // clear clients so no callback reaches this activity, then destroy and drop the reference.
        webView.stopLoading();

        if (webView.getHandler() != null) {
            webView.getHandler().removeCallbacksAndMessages(null);
        }
        //移除所有子View
        webView.removeAllViews();

        //移除父容器
        ViewGroup mGroup = (ViewGroup) webView.getParent();
        if (mGroup != null) {
            // The WebView is removed from the view tree before destroy(), which Android expects to
            // be called only on a detached WebView.
            mGroup.removeView(webView);
        }

        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        webView.clearHistory();

        webView.destroy();
        webView = null;

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //盖住返回操作
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            //返回网页的上一个页面
            webView.goBack();
            // Consuming the back key here keeps the activity open while the page has history to go
            // back to.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }
}
