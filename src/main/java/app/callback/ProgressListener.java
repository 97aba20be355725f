/*
 * Receives progress as current and max, plus an integer percent.
 */
package app.callback;

public interface ProgressListener {
    void onProgress(long current, long max, int percent);
}
