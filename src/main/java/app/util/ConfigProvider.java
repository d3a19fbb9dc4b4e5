package app.util;

/**
 * A deployment's configuration whose getters route through dispatch (or invoke).
 */
public interface ConfigProvider extends ConfigSource {
    default Object dispatch(int selector, Object... args) {
        return null;
    }

    default Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
