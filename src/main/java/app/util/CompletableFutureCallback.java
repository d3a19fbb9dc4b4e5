/*
 * Adapts the Callback interface to a CompletableFuture. onResponse and onFailure pass their
 * arguments with fixed keys to dispatchImpl. Its cases complete the future with the response body
 * on success, or exceptionally with an HttpException or the reported Throwable. A
 * CompletableFuture keeps its first completion, so later callbacks on the same instance leave the
 * result unchanged.
 */
package app.util;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public class CompletableFutureCallback implements Callback {

    public final CompletableFuture future;

    /**
     * The executor is neither stored nor used, so the future completes on whatever thread invokes
     * the callback.
     */
    public CompletableFutureCallback(Executor ignoredExecutor, CompletableFuture future) {
        this.future = future;
    }

    private Object dispatchImpl(int decodedKey, Object... args) {
        Object result = null;

        switch (decodedKey % (0xC90034EA ^ SeedCipherState.nextInt())) {
            case 3068:
                Call call1 = (Call) args[0];
                ApiCall apiCall = (ApiCall) args[1];

                if (apiCall.isSuccessful()) {
                    this.future.complete(apiCall.body());
                } else {
                    // Wrapping the failed response lets callers see HTTP errors through the
                    // future's exceptional path.
                    Throwable exception = new HttpException(apiCall);
                    this.future.completeExceptionally(exception);
                }
                break;
            case 2906:
                Call call2 = (Call) args[0];
                Throwable throwable = (Throwable) args[1];

                this.future.completeExceptionally(throwable);
                break;
            default:
                break;
        }

        return result;
    }

    @Override
    public void onResponse(Call call, ApiCall apiCall) {
        dispatchImpl(358905, call, apiCall);
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        dispatchImpl(379987, call, throwable);
    }

    @Override
    public Object dispatchOp(int decodedKey, Object... args) {
        return dispatchImpl(decodedKey, args);
    }
}
