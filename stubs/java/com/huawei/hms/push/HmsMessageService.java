/*
 * Stand-in for Huawei HMS push (not served): the service an app extends to hear of new tokens and
 * messages; nothing binds to it.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
