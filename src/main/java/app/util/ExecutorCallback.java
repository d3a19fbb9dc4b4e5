package app.util;

import java.util.concurrent.Executor;

/**
 * The platform's default callback that goes with its callback executor (null where the platform
 * has none); it takes the outcome of a call and has nothing more to do with it.
 */
final class ExecutorCallback implements Callback {

    final Executor callbackExecutor;

    ExecutorCallback(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void onResponse(Call call, ApiCall response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
