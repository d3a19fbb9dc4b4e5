package app.util;

/**
 * A source of time for the coroutine event loops that can also wake a parked loop thread (tests
 * install one to control time).
 */
public interface TimeSource {

    void unpark(Thread thread);
}
