/*
 * Receives a list of strings plus a separate rawSize integer.
 */
package app.callback;

import java.util.List;

public interface ItemsListener { void onItems(List<String> items, int rawSize); }
