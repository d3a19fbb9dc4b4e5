package app.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Logs that a platform method the fast memory paths need is missing, so the safe paths are used. */
public final class ErrorLog {
    private static final Logger LOGGER = Logger.getLogger(ErrorLog.class.getName());

    private ErrorLog() {
    }

    public static void log(Throwable failure) {
        LOGGER.log(Level.WARNING, "platform method missing, falling back to safer methods", failure);
    }
}
