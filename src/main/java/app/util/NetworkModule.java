package app.util;

/**
 * Stand-in for the analytics SDK's network module: the analytics service cannot be had, so the module
 * holds nothing; the facade only sets it up and releases it.
 */
public final class NetworkModule {

    private static NetworkModule instance;

    private NetworkModule() {
    }

    public static synchronized NetworkModule getInstance() {
        if (instance == null) {
            instance = new NetworkModule();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
