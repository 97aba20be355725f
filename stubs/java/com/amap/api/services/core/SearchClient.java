/*
 * Stand-in for AMap search SDK (com.amap.api:search 7.9.0, removed from the build: on Android 9+ it
 * forces HTTPS to its own host, restsdk.amap.com, which this machine lacks). Its searches go over
 * HTTP GET to the AMap REST service at the setting -Damap.search=URL (a System property; default
 * https://restsdk.amap.com/), in the service's v3 form (v3/geocode/regeo, v3/place/text,
 * v3/place/around; JSON with status, info, infocode). As the SDK does, each asynchronous search runs
 * on a worker thread and its listener is called on the main thread with 1000 on success, else the
 * SDK's code: the service's infocode (10001 -> 1001 ..., 20000 -> 1200 ...) or the client's (1801
 * unreadable answer, 1802 timeout, 1803 bad URL, 1804 unknown host, 1806 no connection).
 * Internal to the stand-in (the SDK's own internals are obfuscated); the app does not call it.
 */
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SearchClient {
    public static final String PROPERTY = "amap.search";
    public static final String DEFAULT_URL = "https://restsdk.amap.com/";

    /** What a search does with the service's answer (on the worker thread). */
    public interface Parser<T> {
        T parse(JsonObject answer);
    }

    /** The listener's call, on the main thread: the result (null on failure) and the code. */
    public interface Delivery<T> {
        void deliver(T result, int code);
    }

    private SearchClient() {
    }

    /** Asks path with params on a worker thread; the delivery runs on the main thread. */
    public static <T> void async(String path, Map<String, String> params, Parser<T> parser, Delivery<T> delivery) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            T result = null;
            int code;
            try {
                result = parser.parse(get(path, params));
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (AMapException e) {
                code = e.getErrorCode();
            } catch (RuntimeException e) {
                code = AMapException.CODE_AMAP_CLIENT_ERROR_PROTOCOL;
            }
            T r = result;
            int c = code;
            main.post(() -> delivery.deliver(r, c));
        }, "amap-search");
        worker.setDaemon(true);
        worker.start();
    }

    /** The service's answer when its status is 1; otherwise the SDK's code for what failed. */
    static JsonObject get(String path, Map<String, String> params) throws AMapException {
        StringBuilder url = new StringBuilder(System.getProperty(PROPERTY, DEFAULT_URL));
        if (url.charAt(url.length() - 1) != '/') url.append('/');
        url.append(path).append("?output=json");
        try {
            for (Map.Entry<String, String> p : params.entrySet()) {
                if (p.getValue() == null) continue;
                url.append('&').append(p.getKey()).append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        String text;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                for (int n; in != null && (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
        } catch (MalformedURLException e) {
            throw new AMapException("url异常 - MalformedURLException", AMapException.CODE_AMAP_CLIENT_URL_EXCEPTION);
        } catch (UnknownHostException e) {
            throw new AMapException("未知主机 - UnKnowHostException", AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION);
        } catch (SocketTimeoutException e) {
            throw new AMapException("socket 连接超时 - SocketTimeoutException", AMapException.CODE_AMAP_CLIENT_SOCKET_TIMEOUT_EXCEPTION);
        } catch (IOException e) {
            throw new AMapException("http或socket连接失败 - ConnectionException", AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
        }
        JsonObject answer;
        try {
            answer = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new AMapException("协议解析错误 - ProtocolException", AMapException.CODE_AMAP_CLIENT_ERROR_PROTOCOL);
        }
        if ("1".equals(str(answer, "status"))) return answer;
        int infocode;
        try {
            infocode = Integer.parseInt(str(answer, "infocode"));
        } catch (NumberFormatException e) {
            infocode = 0;
        }
        int code = infocode >= 10001 && infocode < 10100 ? infocode - 9000
                : infocode >= 20000 && infocode < 20100 ? infocode - 18800 : AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
        throw new AMapException(str(answer, "info"), code);
    }

    /** Request parameters in order, from key, value pairs. */
    public static Map<String, String> params(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** A text field of the answer; the service writes an empty one as [] (or leaves it out): "". */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    /** The service's "lng,lat", or null. */
    public static LatLonPoint point(String location) {
        String[] p = location.split(",");
        return p.length == 2 ? new LatLonPoint(Double.parseDouble(p[1]), Double.parseDouble(p[0])) : null;
    }

    /** The service's "lng,lat" of a point. */
    public static String location(LatLonPoint point) {
        return point.getLongitude() + "," + point.getLatitude();
    }

    /** The places of the answer's array under key. */
    public static ArrayList<PoiItem> pois(JsonObject o, String key) {
        ArrayList<PoiItem> list = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement p : e.getAsJsonArray()) list.add(new PoiItem(p.getAsJsonObject()));
        }
        return list;
    }
}
