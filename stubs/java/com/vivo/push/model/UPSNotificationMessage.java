/*
 * Stand-in for the vivo push SDK (not served): a notification the user tapped, with its custom
 * parameters and skip content.
 */
package com.vivo.push.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UPSNotificationMessage implements Serializable {
    private final HashMap<String, String> params;
    private final String skipContent;

    public UPSNotificationMessage(Map<String, String> params, String skipContent) {
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
        this.skipContent = skipContent;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getSkipContent() {
        return skipContent;
    }
}
