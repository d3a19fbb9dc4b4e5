package app.util;

/**
 * Stand-in for the analytics SDK's event module: the analytics service cannot be had, so the module
 * holds nothing; the facade only sets it up and releases it.
 */
public final class EventModule {

    private static EventModule instance;

    private EventModule() {
    }

    public static synchronized EventModule getInstance() {
        if (instance == null) {
            instance = new EventModule();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
