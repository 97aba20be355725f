package com.cyletor.rkkj.push;

import android.content.Context;

import app.context.AppSettings;
import app.log.Logs;
import app.push.ChatRouter;
import app.push.OfflinePushManager;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaomiMsgReceiver extends PushMessageReceiver {
    public static final String TAG = XiaomiMsgReceiver.class.getSimpleName();

    public String mRegId;

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // This is the first argument, or null when the list is null or empty.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // mRegId changes only for a "register" command whose result code is 0.
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
            }
        }
        // Otherwise the previously held mRegId is what gets saved and registered below; while it is
        // still null, nothing is saved or registered.
        if (mRegId == null) {
            return;
        }
        Logs.debug("小米推送："+mRegId);
        AppSettings.savePushToken(mRegId);
        OfflinePushManager offlinePushManager = OfflinePushManager.Holder.instance;
        offlinePushManager.token = mRegId;
        offlinePushManager.registerOfflinePush();
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context,message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        String log = "收到小米PUSH消息,onNotificationMessageArrived" + message.getContent();
        Logs.debug(log);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        String log = "收到小米PUSH消息,onNotificationMessageClicked:" + message.getDescription();
        Logs.debug(log);
        ChatRouter chatRouter = ChatRouter.InstanceHolder.INSTANCE;
        // message.getExtra() is handed to the router as is, not copied.
        chatRouter.map = message.getExtra();
        chatRouter.dispatch();
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // A pass-through value of 0 is logged as a notification-bar message. Any other value is logged as
        // pass-through.
        String log = message.getPassThrough() == 0 ? "小米通知栏消息" : "小米透传消息";
        Logs.debug(log);
        String log1 = "收到小米PUSH消息,消息内容为:" + message.getContent();
        Logs.debug(log1);
    }
}
