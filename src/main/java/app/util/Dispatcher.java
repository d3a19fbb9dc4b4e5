package app.util;

/**
 * Receives the outcome of a font request and passes it on to the caller's font callback.
 */
public interface Dispatcher {

    void onResult(ResultValue result);

    void dispatchResult(ResultValue result);
}
