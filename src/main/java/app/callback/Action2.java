/*
 * Callback with no arguments or result, invoked through run.
 */
package app.callback;

public interface Action2 {
    void run();
}
