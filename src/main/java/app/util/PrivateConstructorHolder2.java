/*
 * Final class that can be built only by passing a ConstructorMarker2, which is otherwise ignored.
 */
package app.util;

public final class PrivateConstructorHolder2 {

    private PrivateConstructorHolder2() {
    }

    public PrivateConstructorHolder2(ConstructorMarker2 marker) {
        this();
    }
}
