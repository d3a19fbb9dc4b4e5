package app.util;

/**
 * Android's socket close can fail with an AssertionError that only wraps a getsockname failure;
 * such an error is a failed close, not a fault in the caller.
 */
public final class AndroidSocketHelper {

    private AndroidSocketHelper() {
    }

    public static boolean isAndroidGetsocknameError(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
