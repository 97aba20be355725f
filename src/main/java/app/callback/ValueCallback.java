/*
 * Receives one value of type T, annotated as never null.
 */
package app.callback;

import androidx.annotation.NonNull;

public interface ValueCallback<T> {
    void onValue(@NonNull T value);
}
