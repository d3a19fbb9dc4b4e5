package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Supplies a Handler for the current thread's looper, falling back to the main looper.
 */
public class HandlerProvider {
    // routes the call by its selector
    public static Object dispatchHandler(int perm0, Object... parms0) {
        switch (perm0 % (0xc90034ea ^ SwitchSeed.get())) {
            case 1:
                return Looper.myLooper() == null
                        ? new Handler(Looper.getMainLooper())
                        : new Handler();
            default:
                return null;
        }
    }
    /** @return a handler on the current looper, or on the main looper if the thread has none */
    public static Handler get() {
        return (Handler)dispatchHandler(10623);
    }
}
