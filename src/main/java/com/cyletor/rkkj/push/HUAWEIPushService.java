/*
 * Receives a new push token from the HMS messaging service, saves it through AppSettings, then
 * sets it on the shared OfflinePushManager before calling registerOfflinePush.
 */
package com.cyletor.rkkj.push;

import com.huawei.hms.push.HmsMessageService;

import app.log.Logs;
import app.context.AppSettings;
import app.push.OfflinePushManager;

public class HUAWEIPushService extends HmsMessageService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logs.debug("华为推送Service："+ token);
        AppSettings.savePushToken(token);
        OfflinePushManager offlinePushManager = OfflinePushManager.Holder.instance;
        offlinePushManager.token = token;
        offlinePushManager.registerOfflinePush();
    }
}
