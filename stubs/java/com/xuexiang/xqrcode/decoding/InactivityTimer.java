/*
 * Stand-in for XQRCode (com.github.xuexiangjys:XQRCode, JitPack only - not served by any registry),
 * the zxing-based scanner whose capture screen the app copies (CaptureFragment inlines parts of
 * it and reaches its fields directly). Decoding is done by the served zxing core.
 * Closes the scanning activity after five minutes without a scan.
 */
package com.xuexiang.xqrcode.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class InactivityTimer {
    private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "InactivityTimer");
        thread.setDaemon(true);
        return thread;
    });
    public ScheduledFuture<?> inactivityFuture;
    private final Activity activity;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    public void onActivity() {
        if (inactivityFuture != null) {
            inactivityFuture.cancel(true);
        }
        if (activity != null && !executor.isShutdown()) {
            inactivityFuture = executor.schedule(() -> activity.runOnUiThread(activity::finish),
                    INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }
}
