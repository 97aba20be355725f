/*
 * Receives the IM SDK's result for a push-token registration. On success it sets the manager's
 * tokenSet, so registerOfflinePush stops repeating. An error is only logged with its code and
 * leaves tokenSet unchanged.
 */
package app.push;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * 离线推送token回调
 */
public class PushTokenCallback implements V2TIMCallback {

    private final OfflinePushManager manager;

    public PushTokenCallback(OfflinePushManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
        Log.d("ThirdPushTokenMgr", "setOfflinePushToken success");
        manager.tokenSet = true;
    }

    @Override
    public void onError(int code, String desc) {
        Log.d("ThirdPushTokenMgr", "setOfflinePushToken err code = " + code);
    }
}
