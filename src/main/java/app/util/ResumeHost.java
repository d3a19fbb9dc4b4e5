package app.util;

import android.os.Handler;

/**
 * The dispatcher that runs its blocks on the thread of an Android Handler; a block posted for later
 * is released (taken off the handler's queue) when its handle is disposed.
 */
public final class ResumeHost extends ServiceBase {
    private final Handler handler;

    public ResumeHost(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CgmCommandItem context, Runnable block) {
        handler.post(block);
    }

    public static void release(ResumeHost owner, Runnable action) {
        owner.handler.removeCallbacks(action);
    }
}
