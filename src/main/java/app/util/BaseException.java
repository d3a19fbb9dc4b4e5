package app.util;

/**
 * The base of the exceptions a client of the app's web services raises.
 */
public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }
}
