package app.util;

/**
 * The element of a coroutine context that intercepts its continuations, for instance to resume
 * them on a dispatcher's thread.
 */
public interface ContextElement extends Element {
    ObjectSingleton Key = ObjectSingleton.$$INSTANCE;

    <T> ResumableCallback<T> interceptContinuation(ResumableCallback<T> continuation);

    void releaseInterceptedContinuation(ResumableCallback<?> continuation);
}
