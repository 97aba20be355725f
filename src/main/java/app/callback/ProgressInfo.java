/*
 * Serializable progress view exposing current, total and size as longs.
 */
package app.callback;

import java.io.Serializable;

public interface ProgressInfo<T> extends Serializable {
    long getCurrent();

    long getTotal();

    long getSize();
}
