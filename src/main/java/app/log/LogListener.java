/*
 * LogDispatcher calls log only on listeners whose isLoggable returns true for that priority and
 * tag.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: <LogListener><br>
 */
public interface LogListener {

    void log(int priority, @Nullable String tag, @NonNull String message);

    boolean isLoggable(int priority, @Nullable String tag);

}
