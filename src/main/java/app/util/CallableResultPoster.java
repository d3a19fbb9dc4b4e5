package app.util;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * Runs a loader on the executor that runs it, then posts the loaded value (null when loading
 * failed) to the consumer on the given handler.
 */
public class CallableResultPoster<T> implements Runnable {
    private final Handler handler;
    private final Callable<T> callable;
    private final ValueCallback<T> consumer;

    public CallableResultPoster(Handler handler, Callable<T> callable, ValueCallback<T> consumer) {
        this.handler = handler;
        this.callable = callable;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        T result;
        try {
            result = this.callable.call();
        } catch (Exception e) {
            result = null;
        }
        this.handler.post(new ConsumerRunnable(this, this.consumer, result));
    }
}
