/*
 * Stand-in for the vivo push SDK (vivo's own jar, not served; push is a host service this machine
 * lacks). initialize() and turnOnPush() register the app with the stand-in: a registration id is
 * made once per install (kept in SharedPreferences), reported to the listener (state 0) and
 * broadcast to the app's OpenClientPushMessageReceiver, as the SDK does.
 */
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.UUID;

public class PushClient {
    /** turnOnPush before initialize(). */
    public static final int STATE_NOT_INITIALIZED = 101;

    private static PushClient instance;

    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context;
    }

    public static synchronized PushClient getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new PushClient(app);
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void turnOnPush(final IPushActionListener listener) {
        final int state;
        if (initialized) {
            state = 0;
            prefs().edit().putBoolean("on", true).apply();
        } else {
            state = STATE_NOT_INITIALIZED;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onStateChanged(state);
            }
            if (state == 0) {
                Intent intent = new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE);
                intent.setPackage(context.getPackageName());
                intent.putExtra(OpenClientPushMessageReceiver.EXTRA_COMMAND, OpenClientPushMessageReceiver.COMMAND_REG_ID);
                intent.putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, getRegId());
                context.sendBroadcast(intent);
            }
        });
    }

    /** The registration id once push is on, else null. */
    public String getRegId() {
        SharedPreferences prefs = prefs();
        if (!prefs.getBoolean("on", false)) {
            return null;
        }
        String regId = prefs.getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("regId", regId).apply();
        }
        return regId;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("vivo.push", Context.MODE_PRIVATE);
    }
}
