/*
 * Stand-in for the Xiaomi MiPush SDK (vendor jar, not published): the receiver an app extends.
 * Broadcasts with action ACTION_RECEIVE_MESSAGE become the callbacks: a command result
 * (EXTRA_COMMAND, e.g. the "register" result sent by MiPushClient.registerPush) or a message
 * (EXTRA_MESSAGE plus EXTRA_MESSAGE_EVENT: arrived, clicked or pass-through).
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String EXTRA_COMMAND = "key_command";
    public static final String EXTRA_MESSAGE = "key_message";
    public static final String EXTRA_MESSAGE_EVENT = "key_message_event";
    public static final String EVENT_ARRIVED = "arrived";
    public static final String EVENT_CLICKED = "clicked";
    public static final String EVENT_PASS_THROUGH = "pass_through";

    /**
     * The callbacks run inside onReceive, on the thread that delivers the broadcast (the main
     * thread by default), whereas MiPush hands the intent to its own service and calls them off
     * the UI thread.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        Object command = intent.getSerializableExtra(EXTRA_COMMAND);
        if (command instanceof MiPushCommandMessage) {
            MiPushCommandMessage commandMessage = (MiPushCommandMessage) command;
            if (MiPushClient.COMMAND_REGISTER.equals(commandMessage.getCommand())) {
                onReceiveRegisterResult(context, commandMessage);
            }
            onCommandResult(context, commandMessage);
            return;
        }
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof MiPushMessage) {
            MiPushMessage pushMessage = (MiPushMessage) message;
            String event = intent.getStringExtra(EXTRA_MESSAGE_EVENT);
            if (EVENT_CLICKED.equals(event)) {
                onNotificationMessageClicked(context, pushMessage);
            } else if (EVENT_PASS_THROUGH.equals(event)) {
                onReceivePassThroughMessage(context, pushMessage);
            } else {
                onNotificationMessageArrived(context, pushMessage);
            }
        }
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }
}
