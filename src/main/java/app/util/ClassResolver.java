package app.util;

/**
 * Finds the message info of message classes. Implementations answer under either pair of names
 * (isSupported and messageInfoFor, or supports and resolve); each name of a pair stands for the
 * other.
 */
public interface ClassResolver {
    default boolean isSupported(Class<?> type) {
        return supports(type);
    }

    default boolean supports(Class<?> type) {
        return isSupported(type);
    }

    default ServiceBinding messageInfoFor(Class<?> type) {
        return resolve(type);
    }

    default ServiceBinding resolve(Class<?> type) {
        return messageInfoFor(type);
    }

    default Object dispatch(int selector, Object... args) {
        return null;
    }

    default Object handle(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
