package app.util;

/**
 * Base of the coroutine dispatchers; operations no subclass takes end here.
 */
public abstract class DispatcherBase {

    public Object invokeOp(int key, Object... args) {
        return null;
    }
}
