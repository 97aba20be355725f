/*
 * Stand-in for the Xiaomi MiPush SDK (vendor jar, not published): a pushed message - a notification
 * (passThrough 0) or a pass-through message (1) - with its title, description, content and extras.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private final String title;
    private final String description;
    private final String content;
    private final int passThrough;
    private final HashMap<String, String> extra;

    public MiPushMessage(String title, String description, String content, int passThrough, Map<String, String> extra) {
        this.title = title;
        this.description = description;
        this.content = content;
        this.passThrough = passThrough;
        this.extra = extra == null ? new HashMap<>() : new HashMap<>(extra);
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public int getPassThrough() {
        return passThrough;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
