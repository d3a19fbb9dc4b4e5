package app.util;

/**
 * Makes a new mutable instance of a message from its default instance.
 */
public final class DefaultFactory implements Factory2 {

    @Override
    public Object newInstance(Object defaultInstance) {
        return ((GeneratedMessage<?, ?>) defaultInstance).newMutableInstance();
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return null;
    }
}
