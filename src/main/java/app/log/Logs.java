/*
 * Static front end to one shared LogDispatcher, which passes messages to the listeners added
 * through addListener. debug turns any object, including primitive and nested arrays, into text at
 * DEBUG priority. error formats a message with arguments at ERROR priority. Neither passes a
 * throwable.
 */
package app.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Description: <Logs><br>
 */
public final class Logs {

    /**
     * Public and reassignable; replacing it drops the listeners added so far.
     */
    public static @NonNull
    LogDispatcher dispatcher = new LogDispatcher();

    public static void addListener(@NonNull LogListener listener) {
        dispatcher.listeners.add(listener);
    }

    public static void debug(@Nullable Object object) {
        if (dispatcher == null) {
            throw new NullPointerException();
        }

        String message;
        if (object == null) {
            message = "null";
        } else {
            // Arrays need Arrays.toString to print their elements; int[]{1, 2} gives "[1, 2]", and
            // deepToString renders nested arrays as "[[a], [b]]".
            if (!object.getClass().isArray()) {
                message = object.toString();
            } else if (object instanceof boolean[]) {
                message = Arrays.toString((boolean[]) object);
            } else if (object instanceof byte[]) {
                message = Arrays.toString((byte[]) object);
            } else if (object instanceof char[]) {
                message = Arrays.toString((char[]) object);
            } else if (object instanceof short[]) {
                message = Arrays.toString((short[]) object);
            } else if (object instanceof int[]) {
                message = Arrays.toString((int[]) object);
            } else if (object instanceof long[]) {
                message = Arrays.toString((long[]) object);
            } else if (object instanceof float[]) {
                message = Arrays.toString((float[]) object);
            } else if (object instanceof double[]) {
                message = Arrays.toString((double[]) object);
            } else if (object instanceof Object[]) {
                message = Arrays.deepToString((Object[]) object);
            } else {
                message = "Couldn't find a correct type for the object";
            }
        }

        // No arguments are passed, so String.format is skipped and a % in the text is kept as it
        // is.
        dispatcher.logFormatted(Log.DEBUG, null, message);
    }

    public static void error(@NonNull String message, @Nullable Object... args) {
        // With arguments the message goes through String.format, which throws on a malformed
        // format string.
        dispatcher.logFormatted(Log.ERROR, null, message, args);

    }
}
