package app.util;

/**
 * What a data origin message and its builder answer: the id of the application that wrote the
 * data.
 */
public interface ConfigContract {
    String getApplicationId();

    ByteString getApplicationIdBytes();

    boolean hasApplicationId();

    Object dispatch(int selector, Object... args);
}
