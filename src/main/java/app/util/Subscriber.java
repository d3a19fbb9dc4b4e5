package app.util;

/**
 * Receives the values a {@link Subscribable} publishes: its subscription first, then each value,
 * then the end or the error.
 */
public interface Subscriber<T> {

    void onSubscribe(Subscription subscription);

    void onNext(T item);

    void onError(Throwable error);

    void onComplete();

    Object dispatch(int key, Object... args);
}
