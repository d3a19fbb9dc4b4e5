package app.util;

/** Makes the handler for a request that a record describes. */
public interface Loader2 {
    ReflectiveHandler createRequest(ReflectiveRecord record) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException, NoSuchMethodException;
}
