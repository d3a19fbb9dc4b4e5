package app.util;

/**
 * A deployment's configuration whose getters route through dispatch.
 */
public interface ConfigProvider extends ConfigSource {
    default Object dispatch(int selector, Object... args) {
        return null;
    }
}
