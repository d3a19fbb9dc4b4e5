package app.util;

/**
 * A handle that undoes a registration (a timeout, a completion handler, a child link) when
 * disposed.
 */
public interface Disposable2 {

    void dispose();

    default Object dispatch(int key, Object... args) {
        return null;
    }

    default Object invoke(int methodId, Object... args) {
        return null;
    }
}
