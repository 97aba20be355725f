/*
 * Only nests the empty Callback marker interface.
 */
package app.common;

/**
 * Holder of the callback type that NoOpCallback implements; it declares no members, since none is
 * called.
 */
public final class Callbacks {

    public interface Callback {
    }
}
