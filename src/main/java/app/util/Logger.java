/*
 * Each method only forwards: its arguments go unchanged to Logger3 or Logger4, and any int
 * returned is that call's own result, so Logger3 and Logger4 decide tags, levels and filtering.
 */
package app.util;

/** The app's log: plain calls go through the log proxy (Logger3), leveled ones through Logger4. */
public final class Logger {
    private Logger() {
    }

    public static int v(String tag, String msg) {
        return Logger3.v(tag, msg);
    }

    public static int d(String tag, String msg) {
        return Logger3.d(tag, msg);
    }

    public static int i(String tag, String msg) {
        return Logger3.i(tag, msg);
    }

    public static int e(String tag, String msg) {
        return Logger3.e(tag, msg);
    }

    /**
     * With no level given, this goes to Logger4's debug call.
     */
    public static void log(String tag, String msg) {
        Logger4.debug(tag, msg);
    }

    /**
     * This does exactly what logWithLevel below does, so callers may use either name.
     */
    public static void log(int level, String tag, String msg) {
        Logger4.logWithLevel(level, tag, msg);
    }

    public static void logWithLevel(int level, String tag, String msg) {
        Logger4.logWithLevel(level, tag, msg);
    }

    public static void logWithLevelThrowable(int level, String tag, String msg, Throwable throwable) {
        Logger4.logWithLevelThrowable(level, tag, msg, throwable);
    }
}
