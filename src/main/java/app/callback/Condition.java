/*
 * Callback answering a yes-or-no question whenever check is called.
 */
package app.callback;

public interface Condition {
    boolean check();
}
