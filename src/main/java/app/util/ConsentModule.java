package app.util;

/**
 * Stand-in for the analytics SDK's consent module: the analytics service cannot be had, so the module
 * holds nothing; the facade only sets it up and releases it.
 */
public final class ConsentModule {

    private static ConsentModule instance;

    private ConsentModule() {
    }

    public static synchronized ConsentModule getInstance() {
        if (instance == null) {
            instance = new ConsentModule();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
