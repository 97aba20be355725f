/*
 * Turns the intent that opened a push notification into an "action" string and an optional "ext"
 * extra. It puts them in a new map on the ChatRouter singleton, calls dispatch, and then finishes
 * itself.
 */
package com.cyletor.rkkj.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.log.Logs;
import app.push.ChatRouter;

import java.util.HashMap;

public class HUAWEIpushTempActivity extends Activity {
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String intentUri = intent.toUri(Intent.URI_INTENT_SCHEME);
        int actionStart = intentUri.indexOf("action=");
        int actionEnd = intentUri.indexOf("#Intent");
        // Takes the text between "action=" and "#Intent", where 7 is the length of "action=". If
        // the marker is missing or "#Intent" starts before the value, action is the empty string
        // and substring is never called.
        String action = (actionStart < 0 || actionEnd < actionStart + 7)
                ? "" : intentUri.substring(actionStart + 7, actionEnd);
        Logs.debug("华为收到推送：" + intentUri +"---"+action);
        HashMap<String,String> extras = new HashMap<>();
        extras.put("action",action);
        Bundle extraBundle = intent.getExtras();
        if (extraBundle != null) {
            Object value = extraBundle.get("ext");
            if (value != null) {
                extras.put("ext",(String)value);
            }
        }
        ChatRouter chatRouter = ChatRouter.InstanceHolder.INSTANCE;
        chatRouter.map = extras;
        chatRouter.dispatch();
        finish();
    }
}
