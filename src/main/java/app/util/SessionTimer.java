package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Ends the analytics session of the {@link ContextTracker} once no context has been tracked for
 * the scheduled time; starting a new one cancels the countdown.
 */
public class SessionTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable expiry = new Runnable() {
        @Override
        public void run() {
            ContextTracker tracker = ContextTracker.instance;
            if (tracker != null) {
                ContextTracker.callOnActivityResumed(tracker);
            }
        }
    };

    public void schedule(long delayMillis) {
        handler.removeCallbacks(expiry);
        handler.postDelayed(expiry, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(expiry);
    }
}
