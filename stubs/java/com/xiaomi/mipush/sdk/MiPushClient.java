/*
 * Stand-in for the Xiaomi MiPush SDK (vendor jar MiPush_SDK_Client, never published to a
 * registry; push is a host service this machine lacks). registerPush registers the app with the
 * stand-in: a regId is made once per install (kept in SharedPreferences) and the "register" result
 * is broadcast to the app's PushMessageReceiver, as the SDK does.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    /** registerPush without app id or key. */
    public static final long ERROR_INVALID_PARAMETERS = 70000002L;

    public static void registerPush(Context context, String appID, String appKey) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MiPushCommandMessage result;
        if (TextUtils.isEmpty(appID) || TextUtils.isEmpty(appKey)) {
            result = new MiPushCommandMessage(COMMAND_REGISTER, ERROR_INVALID_PARAMETERS, null);
        } else {
            SharedPreferences prefs = app.getSharedPreferences("mipush", Context.MODE_PRIVATE);
            String regId = prefs.getString("regId", null);
            if (regId == null) {
                regId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("regId", regId).apply();
            }
            result = new MiPushCommandMessage(COMMAND_REGISTER, 0L, Collections.singletonList(regId));
        }
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(app.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, result);
        app.sendBroadcast(intent);
    }
}
