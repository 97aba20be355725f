/*
 * Receives one string through onString, with no return value.
 */
package app.callback;

public interface StringListener { void onString(String str); }
