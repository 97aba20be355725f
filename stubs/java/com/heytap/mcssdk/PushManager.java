/*
 * Stand-in for the HeyTap/OPPO push SDK (com.heytap.mcssdk, not served; push is a host service
 * this machine lacks). register() registers the app with the stand-in: a register id is made once
 * per install (kept in SharedPreferences) and reported to the callback (code 0) on the main thread.
 */
package com.heytap.mcssdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.mcssdk.callback.PushCallback;

import java.util.UUID;

public class PushManager {
    /** register() without app key or secret. */
    public static final int CODE_PARAM_ERROR = -2;

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private String registerID;
    private boolean notificationPermissionRequested;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in is the push service, so every device supports it. */
    public static boolean isSupportPush(Context context) {
        return context != null;
    }

    public void register(Context context, String appKey, String appSecret, final PushCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final int code;
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            code = CODE_PARAM_ERROR;
        } else {
            SharedPreferences prefs = this.context.getSharedPreferences("heytap.push", Context.MODE_PRIVATE);
            String id = prefs.getString("registerID", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("registerID", id).apply();
            }
            registerID = id;
            code = 0;
        }
        final String id = code == 0 ? registerID : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onRegister(code, id);
            }
        });
    }

    public String getRegisterID() {
        return registerID;
    }

    /** The system asks the user once; here it is only noted. */
    public void requestNotificationPermission() {
        notificationPermissionRequested = true;
    }
}
