/*
 * Serves as a base for dispatchers that also support delays. The delay and invokeOnTimeout calls
 * pass through one code-based router into DelaySupport, with this dispatcher as the receiver.
 * Subclasses must supply getImmediate and scheduleResumeAfterDelay.
 */
package app.util;

public abstract class DelayedDispatcher extends DispatcherBase implements Delay {
    private DelayedDispatcher() {
    }

    /**
     * The private no-argument constructor means subclasses can only be created through this
     * marker-taking constructor.
     */
    public DelayedDispatcher(ConstructorMarker2 constructorMarker2) {
        this();
    }

    /**
     * Subclasses return their immediate variant here.
     */
    public abstract DelayedDispatcher getImmediate();

    @Override
    public Object delay(long j, ResumableCallback<? super Unit> resumableCallback) {
        return dispatch(75189, Long.valueOf(j), resumableCallback);
    }

    @Override
    public Disposable2 invokeOnTimeout(long j, Runnable runnable, CgmCommandItem cgmCommandItem) {
        return (Disposable2) dispatch(188230, Long.valueOf(j), runnable, cgmCommandItem);
    }

    /**
     * Left for subclasses to implement; this class adds no scheduling logic of its own.
     */
    @Override
    public abstract void scheduleResumeAfterDelay(long j, ContinuationHost<? super Unit> continuationHost);

    @Override
    public Object invokeOp(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Operation codes are reduced modulo a runtime key; unknown codes go to the superclass.
    private Object dispatch(int i, Object... objArr) {
        int i2 = i % (0xc90034ea ^ ConstantsHolder.value());
        switch (i2) {
            case 835:
                // The boxed delay is unboxed and handed to DelaySupport together with this
                // dispatcher and the callback, and the result is returned unchanged.
                return DelaySupport.delay(this, ((Long) objArr[0]).longValue(), (ResumableCallback<? super Unit>) objArr[1]);
            case 2345:
                return DelaySupport.invokeOnTimeout(this, ((Long) objArr[0]).longValue(), (Runnable) objArr[1], (CgmCommandItem) objArr[2]);
            default:
                // Codes matching neither case fall back to the superclass router, with the reduced
                // code rather than the original.
                return super.invokeOp(i2, objArr);
        }
    }
}
