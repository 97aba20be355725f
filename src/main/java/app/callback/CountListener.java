/*
 * Receives a single integer count through onCount.
 */
package app.callback;

public interface CountListener { void onCount(int count); }
