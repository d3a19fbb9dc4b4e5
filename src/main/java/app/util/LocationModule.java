package app.util;

/**
 * Stand-in for the analytics SDK's location module: the analytics service cannot be had, so the module
 * holds nothing; the facade only sets it up and releases it.
 */
public final class LocationModule {

    private static LocationModule instance;

    private LocationModule() {
    }

    public static synchronized LocationModule getInstance() {
        if (instance == null) {
            instance = new LocationModule();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
