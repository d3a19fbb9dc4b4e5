package app.util;

/**
 * Continuation helpers.
 */
public final class IntrinsicsKt {

    private IntrinsicsKt() {
    }

    // The continuation wrapped by its context's dispatcher, or the continuation itself.
    public static <T> ResumableCallback<T> intercepted(ResumableCallback<T> continuation) {
        if (continuation instanceof ContinuationImpl3) {
            ResumableCallback result = ((ContinuationImpl3) continuation).intercepted();
            return result != null ? result : continuation;
        }
        return continuation;
    }
}
