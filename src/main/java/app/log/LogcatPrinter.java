/*
 * Writes messages to Android logcat using settings copied from a Builder. printMultiline splits
 * text on the system line separator and sends each line, prefixed with a border character, through
 * printLine.
 */
package app.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: <LogcatPrinter><br>
 */
public class LogcatPrinter implements LogPrinter {

    public final int methodCount;
    public final int methodOffset;
    public final boolean showThreadInfo;
    @NonNull
    public final LogFormatter formatter;
    @Nullable
    public final String tag;

    /**
     * Fields are copied once, so later changes to the builder do not affect this printer.
     */
    public LogcatPrinter(Builder builder) {
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        showThreadInfo = builder.showThreadInfo;
        formatter = builder.formatter;
        tag = builder.tag;

    }

    public final void printLine(int priority, @Nullable String tag, @NonNull String message) {
        if (message == null) {
            throw new NullPointerException();
        }
        // Builder leaves formatter null by default, so a printer built without setting it throws
        // on every print.
        if (formatter == null) { throw new NullPointerException(); }

        // Uses the tag parameter, not the tag field; a null tag becomes "NO_TAG".
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }

    /**
     * Prints the message line by line, each line prefixed with a border.
     */
    public final void printMultiline(int priority, @Nullable String tag, @NonNull String message) {

        String newline = System.getProperty("line.separator");
        // split takes a regex and drops trailing empty strings, so "a\nb\n" prints "│ a" and "│
        // b".
        String[] lines = message.split(newline);

        for (String line : lines) {
            printLine(priority, tag, "│ " + line);
        }
    }

    public static class Builder {

        @Nullable
        public LogFormatter formatter;

        /**
         * Defaults: one method, no offset, thread info shown, tag "RK_LOGGER".
         */
        public int methodCount = 1;
        public int methodOffset = 0;
        public boolean showThreadInfo = true;

        @Nullable
        public String tag = "RK_LOGGER";


    }

}
