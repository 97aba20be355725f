/*
 * Stand-in for MMKV (com.tencent:mmkv): the served AAR keeps every value in native code
 * (libmmkv.so), which cannot load on the JVM. This class keeps the same calls on the platform's
 * SharedPreferences instead. defaultMMKV() works without initialize(), as the app never calls it.
 */
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.lang.reflect.Field;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;
    /** The application whose store this is. */
    private Context owner;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * The default store of the running application.
     */
    public static synchronized MMKV defaultMMKV() {
        Context context = currentApplication();
        if (context == null) {
            throw new IllegalStateException("MMKV: no application context yet");
        }
        // A new application (e.g. the next Robolectric test) gets its own store.
        if (defaultInstance == null || defaultInstance.owner != context) {
            defaultInstance = new MMKV(context.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
            defaultInstance.owner = context;
        }
        return defaultInstance;
    }


    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).commit();
            return true;
        }
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, double value) {
        // SharedPreferences has no double: the raw bits are kept in a long.
        return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            prefs.edit().remove(key).commit();
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            String data = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            return prefs.edit().putString(key, data).commit();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Each decode method gives its default (null, false, 0 or 0.0) when the key holds a value of
     * another type, because SharedPreferences keeps the type; MMKV stores no type with a value.
     */
    public String decodeString(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean decodeBool(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public int decodeInt(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public double decodeDouble(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof Long ? Double.longBitsToDouble((Long) value) : 0d;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object value = prefs.getAll().get(key);
        if (!(value instanceof String)) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.decode((String) value, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Field field = tClass.getField("CREATOR");
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) field.get(null);
            return tClass.cast(creator.createFromParcel(parcel));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
