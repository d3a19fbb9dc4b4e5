package app.util;

/**
 * A suspending lambda's continuation that runs without a context of its own: its context is
 * always empty.
 */
public abstract class RestrictedContinuationImpl extends ReflectTarget2 {

    public RestrictedContinuationImpl(ResumableCallback<Object> completion) {
        super(completion);
    }

    @Override
    public CgmCommandItem getContext() {
        return EmptyContext.INSTANCE;
    }
}
