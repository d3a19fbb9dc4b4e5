/*
 * Holds no state; its public constructor takes a ConstructorMarker2 and delegates to the private
 * one.
 */
package app.util;

public final class EmptyHolderAlt {
    private EmptyHolderAlt() {}

    public EmptyHolderAlt(ConstructorMarker2 accessor) {
        this();
    }
}
