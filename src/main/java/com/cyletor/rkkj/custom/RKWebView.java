/*
 * WebView subclass whose constructors all pass the context through getFixedContext before calling
 * the super constructor.
 */
package com.cyletor.rkkj.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class RKWebView extends WebView {

    public RKWebView(Context context) {
        super(getFixedContext(context));
    }

    public RKWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public RKWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RKWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only on API 21 and 22, the context is replaced by one built from createConfigurationContext
     * with an empty Configuration. On every other API level the given context is returned as it
     * is.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
