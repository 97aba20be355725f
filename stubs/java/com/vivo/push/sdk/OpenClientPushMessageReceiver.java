/*
 * Stand-in for the vivo push SDK (not served): the receiver an app extends. Broadcasts with action
 * ACTION_RECEIVE are turned into the callbacks: a registration id (sent by PushClient.turnOnPush)
 * or a tapped notification (EXTRA_MESSAGE holding an UPSNotificationMessage).
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    public static final String EXTRA_COMMAND = "command";
    public static final String EXTRA_REG_ID = "reg_id";
    public static final String EXTRA_MESSAGE = "message";
    public static final String COMMAND_REG_ID = "reg_id";
    public static final String COMMAND_CLICKED = "notification_clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        String command = intent.getStringExtra(EXTRA_COMMAND);
        if (COMMAND_REG_ID.equals(command)) {
            onReceiveRegId(context, intent.getStringExtra(EXTRA_REG_ID));
        } else if (COMMAND_CLICKED.equals(command)) {
            Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
            if (message instanceof UPSNotificationMessage) {
                onNotificationMessageClicked(context, (UPSNotificationMessage) message);
            }
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }
}
