/*
 * Context key that binds ServiceBase.Key to KeyStrategy.INSTANCE; the marker constructor ignores
 * its argument.
 */
package app.util;

public final class KeyedRegistry extends AbstractContextKey<ServiceBase, CloseableExecutor> {
    private KeyedRegistry() { super(ServiceBase.Key, KeyStrategy.INSTANCE); }

    public KeyedRegistry(ConstructorMarker marker) {
        this();
    }
}
