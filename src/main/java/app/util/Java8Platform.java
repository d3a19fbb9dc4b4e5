package app.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The platform on an Android runtime: default interface methods from API 24 on, and callbacks
 * delivered on the main thread.
 */
final class Java8Platform extends CallbackPlatform {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    Java8Platform() {
        super(Build.VERSION.SDK_INT >= 24);
    }

    @Override
    public Executor getExecutor() {
        return mainHandler::post;
    }
}
