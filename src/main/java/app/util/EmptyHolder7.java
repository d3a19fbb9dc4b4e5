/*
 * Stateless class whose public constructor takes a ConstructorMarker2 and calls the private one.
 */
package app.util;

public final class EmptyHolder7 {
    private EmptyHolder7() {}

    public EmptyHolder7(ConstructorMarker2 accessor) { this(); }
}
