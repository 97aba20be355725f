/*
 * Stand-in for Huawei AGConnect core (com.huawei.agconnect:agconnect-core, Huawei's repository
 * only): the services config of the app, read from the JSON (agconnect-services.json) that
 * overlayWith is given.
 */
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AGConnectServicesConfig {
    private static AGConnectServicesConfig instance;

    private final Context context;
    /**
     * This stub parses the values but offers no getString or other getter to read them, unlike
     * AGConnect, where a call such as getString("client/app_id") reads a field from this JSON.
     */
    private JSONObject values = new JSONObject();

    private AGConnectServicesConfig(Context context) {
        this.context = context;
    }

    public static synchronized AGConnectServicesConfig fromContext(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new AGConnectServicesConfig(app);
        }
        return instance;
    }

    /** Reads the config from the stream; a missing stream or bad JSON leaves the config as it was. */
    public void overlayWith(LazyInputStream stream) {
        if (stream == null) {
            return;
        }
        InputStream in = stream.loadInputStream();
        if (in == null) {
            return;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            values = new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException ignored) {
            // keep the config as it was
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
