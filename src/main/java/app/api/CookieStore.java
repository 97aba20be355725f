/*
 * Holds the HTTP client's cookies in memory, keyed by name, domain and path, and copies the
 * persistent ones into a private SharedPreferences file so they survive a restart. The constructor
 * reloads every stored entry through decode(). saveCookies() stores what a response sets, and
 * loadCookies() picks the cookies for a request; both prune expired entries from memory and
 * preferences together. encode() and decode() turn a cookie into hex text and back, returning null
 * on any failure.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps the server's cookies by name, domain and path. Persistent ones are also written to
 * SharedPreferences as serialized SerializableCookie (hex), so they outlive the process; expired
 * ones are dropped.
 */
public class CookieStore implements CookieHolder {

    public final SharedPreferences prefs;
    /**
     * Insertion order is kept, and replacing a key keeps its old place, so loadCookies() returns
     * cookies in the order they were first stored; non-persistent cookies live only here.
     */
    public final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public CookieStore(Context context) {
        prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
        // Entries are loaded without an expiry check; the first loadCookies() removes expired
        // ones, and an entry that fails to decode is skipped but stays in the file.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = prefs.edit();
        // The iterator's remove() lets expired entries be dropped during the loop without a
        // ConcurrentModificationException.
        for (Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Cookie> entry = it.next();
            if (entry.getValue().expiresAt() < System.currentTimeMillis()) {
                it.remove();
                editor.remove(entry.getKey());
            } else if (entry.getValue().matches(url)) {
                result.add(entry.getValue());
            }
        }
        // One apply() writes all the removals at once, off the calling thread.
        editor.apply();
        return result;
    }

    public synchronized void saveCookies(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : list) {
            // A cookie named sid for domain d and path /a gets key sid@d/a, and a later cookie
            // with the same three parts replaces it; the url argument is not used.
            String key = cookie.name() + "@" + cookie.domain() + cookie.path();
            // A cookie that has already expired removes the stored one under the same key instead
            // of being kept.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                editor.remove(key);
                continue;
            }
            cookies.put(key, cookie);
            if (cookie.persistent()) {
                editor.putString(key, encode(cookie));
            } else {
                // A session cookie replacing a persistent one must not return after a restart, so
                // the stored copy is deleted.
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public static String encode(Cookie cookie) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new SerializableCookie(cookie));
            out.close();
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes.toByteArray()) {
                // Two lowercase hex digits per byte; masking with 0xff turns byte -1 into 255,
                // written "ff", and byte 10 is written "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static Cookie decode(String hex) {
        try {
            // Halving truncates, so a trailing odd digit is ignored; a null string throws and is
            // caught below.
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return ((SerializableCookie) in.readObject()).getCookie();
        } catch (Exception e) {
            // Null when the text is not hex or does not hold a SerializableCookie, which the
            // constructor then skips.
            return null;
        }
    }
}
