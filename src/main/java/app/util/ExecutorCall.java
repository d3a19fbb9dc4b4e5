/*
 * Wraps a delegate call so that the callbacks of enqueue run on callbackExecutor, not on whatever
 * thread the delegate finishes on. execute, cancel and isCanceled go straight to the delegate.
 */
package app.util;

import java.io.IOException;
import java.util.concurrent.Executor;

/** A call whose callbacks run on the given executor; everything else goes to its delegate. */
public final class ExecutorCall<T> extends CallHolder.ExecutorCall<T> {

    public ExecutorCall(Executor callbackExecutor, Call<T> delegate) {
        super(callbackExecutor, delegate);
    }

    @Override
    public ApiCall<T> execute() throws IOException {
        // Runs on the caller's thread and returns the delegate's response without going through
        // the executor.
        return delegate.execute();
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // One holder per enqueue, shared by whichever of the two runnables below is posted.
        CallHolder holder = new CallHolder(this);
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, ApiCall<T> response) {
                callbackExecutor.execute(new CallbackRunnable(holder, callback, response, 1));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A failure is posted the same way as a response, with the Throwable and 0 where a
                // response passes 1.
                callbackExecutor.execute(new CallbackRunnable(holder, callback, t, 0));
            }
        });
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }
}
