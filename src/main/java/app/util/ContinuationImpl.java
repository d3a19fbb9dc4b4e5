package app.util;

/**
 * The continuation of a compiled suspending function or lambda (see {@link ContinuationImpl3}).
 */
public abstract class ContinuationImpl extends ContinuationImpl3 {
    public ContinuationImpl(ResumableCallback<Object> completion) {
        super(completion);
    }
}
