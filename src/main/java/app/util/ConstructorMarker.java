/*
 * A final class built only through its ConstructorMarker2-taking constructor.
 */
package app.util;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }

    public ConstructorMarker(ConstructorMarker2 constructorMarker2) {
        this();
    }
}
