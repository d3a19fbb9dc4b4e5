/*
 * Creates an AndroidTlsPlatform only when a static support flag read from AndroidTlsPlatform is
 * true. Both public methods route through one selector dispatcher.
 */
package app.util;

public final class SupportFactory {
    private SupportFactory() {
    }

    private Object dispatchSupport(int selector, Object... args) {
        Object obj;
        switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                // This case calls isSupported(), which re-enters the dispatcher with another
                // selector. When that flag is false it returns null instead of an instance.
                obj = isSupported() ? new AndroidTlsPlatform() : null;
                return obj;
            case 2:
                obj = Boolean.valueOf(AndroidTlsPlatform.access$isSupported$cp());
                return obj;
            default:
                return null;
        }
    }

    public final Support buildIfSupported() {
        return (Support) dispatchSupport(122154);
    }

    public final boolean isSupported() {
        return (Boolean) dispatchSupport(90289);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchSupport(selector, args);
    }

    public SupportFactory(ConstructorMarker2 constructorMarker) {
        this();
    }
}
