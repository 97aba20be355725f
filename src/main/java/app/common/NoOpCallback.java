/*
 * Stateless Callbacks.Callback with no members of its own, shared through INSTANCE.
 */
package app.common;

public final class NoOpCallback implements Callbacks.Callback {
    public static final NoOpCallback INSTANCE;

    static {
        INSTANCE = new NoOpCallback();
    }

    private NoOpCallback() {
        super();
    }
}
