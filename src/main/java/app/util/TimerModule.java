package app.util;

/**
 * Stand-in for the analytics SDK's timer module: the analytics service cannot be had, so the module
 * holds nothing; the facade only sets it up and releases it.
 */
public final class TimerModule {

    private static TimerModule instance;

    private TimerModule() {
    }

    public static synchronized TimerModule getInstance() {
        if (instance == null) {
            instance = new TimerModule();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
