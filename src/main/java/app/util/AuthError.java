package app.util;

/**
 * An error met while signing in, with what went wrong.
 */
public class AuthError {

    public final String message;
    public final Throwable cause;

    public AuthError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
