package app.util;

/** Keeps the thread state of a coroutine started without dispatch, to be restored when it resumes. */
public final class UndispatchedHelper {
    private UndispatchedHelper() {
    }

    /**
     * When the completion is a continuation that restores thread state, it takes the old state of
     * the context and is returned; otherwise null.
     */
    public static ThreadContextContinuation<?> updateUndispatchedCompletion(ResumableCallback<?> completion,
            CgmCommandItem context, Object oldValue) {
        if (!(completion instanceof ThreadContextContinuation)) {
            return null;
        }
        ThreadContextContinuation<?> continuation = (ThreadContextContinuation<?>) completion;
        continuation.saveThreadContext(context, oldValue);
        return continuation;
    }
}
