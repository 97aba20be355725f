/*
 * Receives a single integer index through onIndex.
 */
package app.callback;

public interface IndexListener { void onIndex(int index); }
