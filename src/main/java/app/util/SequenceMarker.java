/*
 * Marker interface that extends Marker9 and adds nothing.
 */
package app.util;

public interface SequenceMarker
extends Marker9 {
}
