/*
 * Stand-in for Umeng common SDK (com.umeng.umsdk:common 9.3.8, removed from the build: its classes
 * fail JVM bytecode verification - VerifyError "Expecting a stackmap frame" - so they can't load
 * off Android). Analytics is a host service this machine lacks: init keeps the app key, channel and
 * settings in memory and reports nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static Context context;
    static String appKey;
    static String channel;
    static int deviceType;
    static String pushSecret;
    static boolean encryptEnabled;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.context = context == null ? null : context.getApplicationContext();
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }
}
