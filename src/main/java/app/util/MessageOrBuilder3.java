package app.util;

/**
 * What a message and its builder both answer: the default instance of their type and whether every
 * required field is set. The keyed entry point goes under several names.
 */
public interface MessageOrBuilder3 {
    DefaultInstance getDefaultInstanceForType();

    boolean isInitialized();

    default Object dispatch(int code, Object... args) {
        return null;
    }

    default Object dispatchCommand(int code, Object... args) {
        return null;
    }

    default Object invoke(int code, Object... args) {
        return null;
    }
}
