/*
 * Stand-in for the HeyTap/OPPO push SDK (com.heytap.mcssdk, not served by any registry): results
 * of the push calls; the app only handles registration.
 */
package com.heytap.mcssdk.callback;

public interface PushCallback {
    void onRegister(int code, String registerID);
}
