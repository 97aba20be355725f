/*
 * Builds request bodies in one static map shared by the whole app: reset(), put() the fields, then
 * build() a copy. toMap() separately turns a bean into name and JSON-value pairs through
 * JsonUtils.serializer.
 */
package app.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shared request-body builder: reset() (or clear()), put the fields, then build() a copy to
 * send. It is meant for the main thread; each request starts with reset().
 */
public class RequestParams {

    /**
     * Static and shared, so two bodies built at the same time would mix their fields.
     */
    public static final HashMap<String, Object> params = new HashMap<>();

    public static synchronized void reset() {
        params.clear();
    }

    public static void clear() {
        reset();
    }

    public static synchronized void put(String key, Object value) {
        params.put(key, value);
    }

    public static synchronized HashMap<String, Object> build() {
        // A copy, so a later reset() or put() cannot change a body already handed out.
        return new HashMap<>(params);
    }

    /**
     * The bean's fields as JSON values under their serialized names, ready to be merged into a
     * request body.
     */
    public static Map<String, Object> toMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        JsonElement tree = JsonUtils.serializer.toJsonTree(bean);
        // A null tree or one that is not an object, such as a bean serialized to a plain string,
        // gives an empty map; the values stay JsonElements.
        if (tree != null && tree.isJsonObject()) {
            JsonObject object = tree.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }
}
