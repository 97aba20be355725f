/*
 * Stand-in for Huawei HMS push (com.huawei.hms:push, Huawei's repository only; push is a host
 * service this machine lacks): the push token of this install for an app id, made once and kept in
 * SharedPreferences. Blocking, like the SDK (the app calls it on a worker thread).
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * This stub never contacts a server and declares no checked exception, while the HMS getToken
     * declares ApiException. The token here is random, and once stored it stays the same for that
     * appId and scope pair until the app's data is cleared.
     */
    public String getToken(String appId, String scope) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
            throw new IllegalArgumentException("appId and scope are required");
        }
        SharedPreferences prefs = context.getSharedPreferences("hms.push", Context.MODE_PRIVATE);
        String key = appId + "/" + scope;
        synchronized (HmsInstanceId.class) {
            String token = prefs.getString(key, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(key, token).commit();
            }
            return token;
        }
    }
}
