/*
 * Handles vivo push callbacks and ignores the registration ID. For a clicked notification, its
 * params, with the skip content stored as "action", become the ChatRouter map before dispatch.
 */
package com.cyletor.rkkj.push;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import app.push.ChatRouter;

import java.util.Map;

public class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String regId) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Log.e("vivo收到推送", "参数："+msg.getParams().get("action"));
        Map<String, String> extras = msg.getParams();
        // Overwrites any "action" from the params with the skip content, so the value logged above
        // may differ from the one routed.
        extras.put("action",msg.getSkipContent());
        ChatRouter chatRouter = ChatRouter.InstanceHolder.INSTANCE;
        chatRouter.map = extras;
        chatRouter.dispatch();
    }
}
