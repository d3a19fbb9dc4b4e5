package app.util;

/**
 * Publishes values to the subscribers that subscribe to it.
 */
public interface Subscribable<T> {

    void subscribe(Subscriber<? super T> subscriber);

    Object dispatch(int key, Object... args);
}
