/*
 * Stands in for the phone makers' push services in tests by delivering a notification tap the way
 * each brand's service would. vivo and Xiaomi taps go out as broadcasts to the app's own package
 * with the SDK's message type. Any other brand opens the Huawei or OPPO trampoline activity with
 * the action in a rkkj uri. A chat sender, when given, travels as JSON in "ext", or as a plain
 * "userId" extra for the OPPO activity.
 */
package com.cyletor.rkkj.push;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/**
 * The host part of the brands' push services (this machine has none): a tapped notification is handed to what the
 * manifest declares for it, as each service does. vivo and Xiaomi broadcast the click to the app's receiver; Huawei
 * and HeyTap open the trampoline activity with the action in the intent's uri (and, for a chat, its sender in "ext",
 * or for HeyTap in the extras).
 */
public final class PushClicks {

    /** A click on a notification whose action is action (e.g. /intelligent/chatList); userId: the chat's sender, or null. */
    public static void click(String brand, String action, String userId) {
        Application app = RuntimeEnvironment.getApplication();
        // A sender of 42 becomes {"userId":"42"}; with no sender, no ext is built at all.
        String ext = userId == null ? null : "{\"userId\":\"" + userId + "\"}";
        Map<String, String> params = new HashMap<>();
        if (ext != null) params.put("ext", ext);
        if ("vivo".equals(brand)) {
            app.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE).setPackage(app.getPackageName())
                    .putExtra(OpenClientPushMessageReceiver.EXTRA_COMMAND, OpenClientPushMessageReceiver.COMMAND_CLICKED)
                    .putExtra(OpenClientPushMessageReceiver.EXTRA_MESSAGE, new UPSNotificationMessage(params, action)));
        } else if ("xiaomi".equals(brand)) {
            // Xiaomi also carries the action in the message's extra map, next to its content.
            params.put("action", action);
            app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                    .putExtra(PushMessageReceiver.EXTRA_MESSAGE, new MiPushMessage("新消息", action, "", 0, params))
                    .putExtra(PushMessageReceiver.EXTRA_MESSAGE_EVENT, PushMessageReceiver.EVENT_CLICKED));
        } else {
            // Any brand other than vivo, Xiaomi or huawei falls through to the OPPO trampoline
            // activity.
            boolean huawei = "huawei".equals(brand);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rkkj://" + app.getPackageName() + "/push?action=" + action))
                    .setClassName(app, (huawei ? HUAWEIpushTempActivity.class : OPPOPushTempActivity.class).getName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Huawei receives the JSON under "ext", while the OPPO activity receives the raw
            // sender id under "userId".
            if (userId != null) intent.putExtra(huawei ? "ext" : "userId", huawei ? ext : userId);
            app.startActivity(intent);
        }
    }
}
