/*
 * Stand-in for Tencent IM SDK (native only): a vendor push token and its certificate id, given to
 * V2TIMOfflinePushManager.setOfflinePushConfig.
 */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    final long businessID;
    final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
