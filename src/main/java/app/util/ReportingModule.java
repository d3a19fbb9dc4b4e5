package app.util;

/**
 * Stand-in for the analytics SDK's reporting module: the analytics service cannot be had, so the module
 * holds nothing; the facade only sets it up and releases it.
 */
public final class ReportingModule {

    private static ReportingModule instance;

    private ReportingModule() {
    }

    public static synchronized ReportingModule getInstance() {
        if (instance == null) {
            instance = new ReportingModule();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
