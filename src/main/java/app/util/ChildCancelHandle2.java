/*
 * Continuation wrapper whose childCancelled answer comes from route, which handles one case itself
 * and passes every other code to ContinuationBase.
 */
package app.util;

public final class ChildCancelHandle2<T> extends ContinuationBase<T> {
    public ChildCancelHandle2(CgmCommandItem job, ResumableCallback<? super T> continuation) {
        super(job, continuation);
    }

    private Object route(int i, Object... arr) {
        int call = i % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (call) {
            // Returns false without looking at the Throwable it was given.
            case 7: {
                return false;
            }
            default: {
                return super.dispatchAny(call, arr);
            }
        }
    }

    @Override
    public boolean childCancelled(Throwable t) {
        return ((boolean) route(217758, t));
    }

    @Override
    public Object dispatchAny(int i, Object... arr) {
        return route(i, arr);
    }
}
