package app.util;

/**
 * A task whose result is delivered once: it completes with a value (onCompleted) or fails with
 * a cause (onCancelled). Subclasses take the indexed calls through dispatch.
 */
public abstract class AbstractCallbackFuture<T> {

    public final CgmCommandItem context;
    public final boolean initParentJob;
    public final boolean active;

    public AbstractCallbackFuture(CgmCommandItem context, boolean initParentJob, boolean active) {
        this.context = context;
        this.initParentJob = initParentJob;
        this.active = active;
    }

    protected void onCancelled(Throwable cause, boolean handled) {
    }

    protected void onCompleted(T value) {
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
