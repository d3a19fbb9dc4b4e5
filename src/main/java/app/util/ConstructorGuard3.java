/*
 * Class with a private constructor, reachable through a ConstructorMarker2 overload.
 */
package app.util;

public final class ConstructorGuard3 {
    private ConstructorGuard3() {
    }

    public ConstructorGuard3(ConstructorMarker2 constructorMarker) {
        this();
    }
}
