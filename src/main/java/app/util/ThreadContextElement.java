package app.util;

/**
 * A coroutine context element that sets thread-local state up while its coroutine runs on a
 * thread: updateThreadContext gives the old state, which restoreThreadContext puts back.
 */
public interface ThreadContextElement<S> extends ContextElement3 {

    S updateThreadContext(CgmCommandItem context);

    void restoreThreadContext(CgmCommandItem context, S oldState);

    default Object invoke(int code, Object... args) {
        return null;
    }
}
