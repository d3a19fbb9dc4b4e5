package app.util;

/**
 * Makes the converters of a web service's request and response bodies.
 */
public abstract class CallbackFactory {
}
