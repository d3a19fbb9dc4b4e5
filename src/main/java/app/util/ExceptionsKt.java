/*
 * Static helpers that build a CancellationException carrying a cause and that attach a suppressed
 * throwable. Both go through one static dispatch keyed by a runtime-reduced code.
 */
package app.util;

import java.util.concurrent.CancellationException;

public final class ExceptionsKt {

    public static final CancellationException CancellationException(String message, Throwable cause) {
        return (CancellationException) dispatch(424881, message, cause);
    }

    public static final void addSuppressedThrowable(Throwable throwable, Throwable e) {
        dispatch(339906, throwable, e);
    }

    public static Object dispatch(int magic, Object... parameters) {
        switch (magic % (0xC90034EA ^ ConstantsHolder.constant())) {
            case 1:
                String message = (String)parameters[0];
                Throwable cause = (Throwable)parameters[1];

                // CancellationException has no constructor that takes a cause, so the cause is set
                // afterwards with initCause.
                CancellationException cancellationException = new CancellationException(message);
                cancellationException.initCause(cause);
                return cancellationException;
            case 2:
                Throwable target = (Throwable) parameters[0];
                Throwable suppressed = (Throwable) parameters[1];
                Throwables2.addSuppressed(target, suppressed);
                return null;
        }
        // On an unmatched code the CancellationException helper returns null instead of an
        // exception.
        return null;
    }

}
