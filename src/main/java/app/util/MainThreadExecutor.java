/*
 * Runs each task by posting it to the given Handler, so tasks run on that Handler's thread in
 * posting order instead of on the caller's thread.
 */
package app.util;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        handle(319701, runnable);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.mask())) {
            case 1041:
                // The boolean result of post is not checked.
                this.handler.post((Runnable) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
