package app.util;

/**
 * Stand-in for the analytics SDK's config module: the analytics service cannot be had, so the module
 * holds nothing; the facade only sets it up and releases it.
 */
public final class ConfigModule {

    private static ConfigModule instance;

    private ConfigModule() {
    }

    public static synchronized ConfigModule getInstance() {
        if (instance == null) {
            instance = new ConfigModule();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
