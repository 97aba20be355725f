package com.cyletor.rkkj.push;

import android.content.Context;

import app.context.AppSettings;
import app.log.Logs;
import app.push.ChatRouter;
import app.push.OfflinePushManager;
import d.t.c.a.e_2;
import d.t.c.a.f_2;
import d.t.c.a.j_2;

import java.util.List;

public class XiaomiMsgReceiver extends j_2 {
    public static final String TAG = XiaomiMsgReceiver.class.getSimpleName();

    public String mRegId;

    @Override
    public void onReceiveRegisterResult(Context context, e_2 message) {
        String command = message.a;
        List<String> arguments = message.d_4;
        // This is the first argument, or null when the list is null or empty.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // mRegId changes only for a "register" command whose b is 0.
            if (message.b == 0) {
                mRegId = cmdArg1;
            }
        }
        // Otherwise the previously held mRegId, null before the first success, is what gets saved
        // and registered below.
        Logs.debug("小米推送："+mRegId);
        AppSettings.savePushToken(mRegId);
        OfflinePushManager offlinePushManager = OfflinePushManager.InstanceHolder.INSTANCE;
        offlinePushManager.token = mRegId;
        offlinePushManager.registerOfflinePush();
    }

    @Override
    public void onCommandResult(Context context, e_2 message) {
        super.onCommandResult(context,message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, f_2 message) {
        String log = "收到小米PUSH消息,onNotificationMessageArrived" + message.b;
        Logs.debug(log);
    }

    @Override
    public void onNotificationMessageClicked(Context context, f_2 message) {
        String log = "收到小米PUSH消息,onNotificationMessageClicked:" + message.k;
        Logs.debug(log);
        ChatRouter chatRouter = ChatRouter.InstanceHolder.INSTANCE;
        // message.n is handed to the router as is, not copied.
        chatRouter.map = message.n;
        chatRouter.dispatch();
    }

    @Override
    public void onReceivePassThroughMessage(Context context, f_2 message) {
        // An f of 0 is logged as a notification-bar message. Any other value is logged as
        // pass-through.
        String log = message.f == 0 ? "小米通知栏消息" : "小米透传消息";
        Logs.debug(log);
        String log1 = "收到小米PUSH消息,消息内容为:" + message.b;
        Logs.debug(log1);
    }
}
