/*
 * Has only two constructors; the public one delegates to the private one.
 */
package app.util;

public final class TimeSyncFactory {
    private TimeSyncFactory() {
    }

    public TimeSyncFactory(ConstructorMarker2 constructorMarker) {
        this();
    }
}
