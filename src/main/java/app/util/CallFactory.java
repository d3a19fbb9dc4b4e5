package app.util;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * The event listener factory that hands every call the same listener.
 */
public final class CallFactory {
    private CallFactory() {
    }

    public static EventListener newCall(EventListener listener, Call call) {
        return listener;
    }
}
