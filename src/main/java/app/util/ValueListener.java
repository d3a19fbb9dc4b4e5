package app.util;

/** Told of each value put under a key of an observable store. */
public interface ValueListener {
    void put(String key, Object value);

    default void onValueChanged(String key, Object value) {
        put(key, value);
    }

    default Object dispatch(int id, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
