/*
 * Empty interface with no members, used only as a type marker.
 */
package app.util;

public interface Marker2 {
}
