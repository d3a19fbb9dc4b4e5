package app.util;

/**
 * Stand-in for the analytics SDK's storage module: the analytics service cannot be had, so the module
 * holds nothing; the facade only sets it up and releases it.
 */
public final class StorageModule {

    private static StorageModule instance;

    private StorageModule() {
    }

    public static synchronized StorageModule getInstance() {
        if (instance == null) {
            instance = new StorageModule();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
