/*
 * Empty interface with no methods; implementing it only marks types.
 */
package app.callback;

public interface Marker2 {
}
