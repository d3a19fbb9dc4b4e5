/*
 * One-argument completion handler that resumes a ContinuationHandle. With a null throwable it
 * resumes with the deferred value's completed result; otherwise it resumes with the throwable.
 * invoke and dispatch share one private method, which sends other selectors to the superclass
 * dispatch.
 */
package app.util;

public final class ResumeWithResult extends ArityFunction implements SingleArgFunction {
    public final ContinuationHandle continuation;
    public final DeferredResult deferred;

    public ResumeWithResult(ContinuationHandle cancellableContinuation, DeferredResult deferred) {
        super(1);
        this.continuation = cancellableContinuation;
        this.deferred = deferred;
    }

    private Object totalNumberOfUsers(int i, Object... objArr) {
        int i1 = i % (0xc90034ea ^ SeedCipherState.value());
        if (i1 != 2325) {
            return super.dispatch(i1, objArr);
        }
        Throwable th = (Throwable) objArr[0];
        // A null throwable means success, and only then is getCompleted read, so the deferred
        // result is expected to be complete at that point.
        if (th == null) {
            this.continuation.resume(this.deferred.getCompleted());
        } else {
            this.continuation.resumeWithException(th);
        }
        // Unit.INSTANCE is the function's result in both branches.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        return totalNumberOfUsers(145722, obj);
    }

    @Override
    public final Object dispatch(int i, Object... objArr) {
        return totalNumberOfUsers(i, objArr);
    }
}
