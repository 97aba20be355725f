/*
 * Handles a tap on an OPPO push notification. It reads the action from the launching intent's URI
 * and copies every bundle extra, read as a string, into a map. That map becomes JSON under "ext".
 * The result is set on the ChatRouter singleton, then dispatch runs and the activity finishes.
 */
package com.cyletor.rkkj.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.log.Logs;
import app.push.ChatRouter;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class OPPOPushTempActivity extends Activity {
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        HashMap<String,String> extras = new HashMap<>();
        String intentUri = intent.toUri(Intent.URI_INTENT_SCHEME);
        // Adding 7, the length of "action=", moves startIndex to the first character of the value.
        int startIndex = intentUri.indexOf("action=") + 7;
        int endIndex = intentUri.indexOf("#Intent");
        String action = null;
        // An action is stored only when "#Intent" lies past startIndex. Otherwise the map has no
        // "action" key and the log shows null.
        if (endIndex > startIndex) {
            action = intentUri.substring(startIndex, endIndex);
            extras.put("action", action);
        }
        Logs.debug("OPPO收到推送：" + intentUri +"***action:"+action);
        Bundle bundles = intent.getExtras();
        if (bundles != null) {
            Set<String> keySet = bundles.keySet();
            if (keySet != null) {
                Map<String,String> objectMap = new HashMap<>();
                Iterator iterator = keySet.iterator();
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();

                    // Bundle.getString yields null for values that are not strings, so such keys
                    // hold null in objectMap.
                    String value = bundles.getString(next);
                    objectMap.put(next, value);
                }
                // The whole key/value map, passed through Gson().toJson, becomes the single "ext" entry.
                extras.put("ext",new Gson().toJson(objectMap));
            }
        }
        ChatRouter chatRouter = ChatRouter.InstanceHolder.INSTANCE;
        chatRouter.map = extras;
        chatRouter.dispatch();
        finish();
    }
}
