/*
 * A marker interface that adds no members to DispatchTarget.
 */
package app.util;

public interface Marker9 extends DispatchTarget {
}
