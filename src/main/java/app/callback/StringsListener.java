/*
 * Receives one list of strings through onStrings.
 */
package app.callback;

import java.util.List;

public interface StringsListener { void onStrings(List<String> items); }
