/*
 * Stand-in for the HeyTap/OPPO push SDK (not served): a PushCallback to extend, overriding only
 * what is needed.
 */
package com.heytap.mcssdk.callback;

public class PushAdapter implements PushCallback {
    @Override
    public void onRegister(int code, String registerID) {
    }
}
