/*
 * Stand-in for Tencent IM SDK (native only): vendor push token and foreground/background state of
 * the logged-in user, kept in the in-memory cloud (IMCloud).
 */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        synchronized (IMCloud.class) {
            IMCloud.attach();
            if (IMCloud.loginUser == null) {
                IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (config == null || config.token == null || config.token.isEmpty()) {
                IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "token is empty");
                return;
            }
            IMCloud.pushConfigs.put(IMCloud.loginUser, config);
        }
        IMCloud.succeed(callback);
    }

    /** The app went to the background; unreadCount is the badge to show on offline pushes. */
    public void doBackground(int unreadCount, V2TIMCallback callback) {
        synchronized (IMCloud.class) {
            IMCloud.attach();
            if (IMCloud.loginUser == null) {
                IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            IMCloud.backgroundUnread.put(IMCloud.loginUser, unreadCount);
        }
        IMCloud.succeed(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        synchronized (IMCloud.class) {
            IMCloud.attach();
            if (IMCloud.loginUser == null) {
                IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            IMCloud.backgroundUnread.remove(IMCloud.loginUser);
        }
        IMCloud.succeed(callback);
    }
}
