/*
 * Static helpers that build a StringBuilder, join three strings and wrap one pair in a new map;
 * none of them keeps state between calls.
 */
package app.util;

import java.util.HashMap;

/**
 * Small string and map builders.
 */
public class StringUtils {

    public static StringBuilder newBuilder(String start) {
        // A null start throws NullPointerException here.
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return newBuilder(start);
    }

    public static String concat(String first, String second, String third) {
        // A null argument is joined as the text "null", so concat("a", null, "b") gives "anullb".
        return first + second + third;
    }

    /**
     * A mutable map holding the one pair, so more fields can be added.
     */
    public static HashMap<String, Object> mapOf(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
