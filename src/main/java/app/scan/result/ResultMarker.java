/*
 * Empty interface with no methods, usable only as a marker.
 */
package app.scan.result;

public interface ResultMarker {
}
