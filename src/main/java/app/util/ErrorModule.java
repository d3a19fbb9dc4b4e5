package app.util;

/**
 * Stand-in for the analytics SDK's error module: the analytics service cannot be had, so the module
 * holds nothing; the facade only sets it up and releases it.
 */
public final class ErrorModule {

    private static ErrorModule instance;

    private ErrorModule() {
    }

    public static synchronized ErrorModule getInstance() {
        if (instance == null) {
            instance = new ErrorModule();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
