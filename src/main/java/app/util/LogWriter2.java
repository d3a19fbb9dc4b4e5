package app.util;

/** Writes error lines through the log proxy (see Logger3). */
public final class LogWriter2 {
    private LogWriter2() {
    }

    public static int e(String tag, String msg) {
        return Logger3.e(tag, msg);
    }
}
