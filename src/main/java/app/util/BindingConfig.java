package app.util;

/**
 * The state of a job that is not complete yet: whether it is active, and the list of handlers
 * waiting for its completion (null while it has none).
 */
public interface BindingConfig {

    boolean isActive();

    NodeList getList();

    default Object dispatchCall(int code, Object... args) {
        return null;
    }
}
