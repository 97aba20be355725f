/*
 * Stand-in for Tencent IM SDK (native only): SDK settings given to initSDK.
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0;

    int logLevel = V2TIM_LOG_NONE;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
