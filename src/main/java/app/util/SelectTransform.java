/*
 * Type that adds no members beyond those of DispatchTarget.
 */
package app.util;

public interface SelectTransform extends DispatchTarget {
}
