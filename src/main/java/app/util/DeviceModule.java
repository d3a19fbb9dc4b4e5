package app.util;

/**
 * Stand-in for the analytics SDK's device module: the analytics service cannot be had, so the module
 * holds nothing; the facade only sets it up and releases it.
 */
public final class DeviceModule {

    private static DeviceModule instance;

    private DeviceModule() {
    }

    public static synchronized DeviceModule getInstance() {
        if (instance == null) {
            instance = new DeviceModule();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
