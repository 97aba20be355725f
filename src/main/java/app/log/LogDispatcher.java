/*
 * Sends each log call to every registered LogListener whose isLoggable accepts it. logFormatted
 * takes and clears a per-thread tag and formats the message. It then hands it to dispatch, which
 * appends any throwable's stack trace and replaces empty text with a placeholder.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <LogDispatcher><br>
 */
public class LogDispatcher {

    /**
     * A one-shot tag: logFormatted removes it after reading, so it applies only to the next call
     * on that thread.
     */
    public final ThreadLocal<String> localTag = new ThreadLocal<>();
    public final List<LogListener> listeners = new ArrayList<>();

    public LogDispatcher() {
    }


    public synchronized void dispatch(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {

        // Tack on error info if present.
        if (throwable != null && message != null) {
            // For example "load failed" with an exception becomes "load failed : " followed by its
            // stack trace.
            message += " : " + CommonUtils.getStackTraceString(throwable);
        }
        if (throwable != null && message == null) {
            message = CommonUtils.getStackTraceString(throwable);
        }

        if (message == null || message.length() == 0) {
            message = "Empty/NULL log message";
        }

        for (LogListener listener : listeners) {
            if (listener.isLoggable(priority, tag)) {
                listener.log(priority, tag, message);
            }
        }
    }


    public final synchronized void logFormatted(int priority, @Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        if (message == null) {
            throw new NullPointerException();
        }
        // Consume the tag set for this thread, if any.
        String tag = localTag.get();
        if (tag != null) {
            localTag.remove();
        }
        // Format the message if arguments are supplied.
        if (args != null && args.length != 0) {
            // Skipped without arguments, so a literal % in the text is never parsed as a format
            // specifier.
            message = String.format(message, args);
        }

        // Log to each listener.
        dispatch(priority, tag, message, throwable);
    }

}
