package app.util;

/**
 * A completion handler node that a job installs on itself: getJob is the job it belongs to, and
 * dispose takes the node off that job's list of handlers.
 */
public abstract class ScanResultHandler extends LambdaBase2 implements Disposable2 {
    public ContinuationOwner job;

    public final ContinuationOwner getJob() {
        return job;
    }

    public final void setJob(ContinuationOwner job) {
        this.job = job;
    }

    @Override
    public void dispose() {
        remove();
    }

    public Object handle(int code, Object... args) {
        return null;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}
