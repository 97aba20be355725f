/*
 * Stand-in for Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62; every call of the served AAR is
 * native and cannot run on the JVM): entry point of the SDK. initSDK readies the SDK; login
 * connects to the in-memory cloud (IMCloud) as that user (the listener hears onConnecting and
 * onConnectSuccess), getLoginUser/getLoginStatus read the logged-in user there.
 */
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * context, sdkAppID and config are ignored, and the result is always true. The SDK binds to
     * that app ID and can return false.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, final V2TIMSDKListener listener) {
        synchronized (IMCloud.class) {
            IMCloud.attach();
            IMCloud.initialized = true;
            IMCloud.sdkListener = listener;
        }
        return true;
    }

    /**
     * userSig is only checked for being non-empty, while the SDK has the server verify the
     * signature.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        final V2TIMSDKListener listener;
        synchronized (IMCloud.class) {
            IMCloud.attach();
            if (!IMCloud.initialized) {
                IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                return;
            }
            listener = userID.equals(IMCloud.loginUser) ? null : IMCloud.sdkListener;
            IMCloud.loginUser = userID;
            IMCloud.profile(userID);
        }
        if (listener != null) {
            IMCloud.post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        IMCloud.succeed(callback);
    }

    public String getLoginUser() {
        synchronized (IMCloud.class) {
            IMCloud.attach();
            return IMCloud.loginUser;
        }
    }

    public int getLoginStatus() {
        synchronized (IMCloud.class) {
            IMCloud.attach();
            return IMCloud.loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
        }
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.INSTANCE;
    }
}
