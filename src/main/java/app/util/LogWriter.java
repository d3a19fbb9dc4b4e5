package app.util;

/** Writes leveled log lines (see Logger4). */
public final class LogWriter {
    private LogWriter() {
    }

    public static void logWithLevel(int level, String tag, String msg) {
        Logger4.logWithLevel(level, tag, msg);
    }
}
