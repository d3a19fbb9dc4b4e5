package app.util;

/**
 * The log calls of the parsers and package helpers, handed to the app's logger.
 */
public final class AppLog {

    private AppLog() {
    }

    public static int v(String tag, String message) {
        return Logger3.v(tag, message);
    }

    public static int i(String tag, String message) {
        return Logger3.i(tag, message);
    }
}
