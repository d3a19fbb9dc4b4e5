package app.util;

import java.util.TimerTask;

/**
 * Fires when a {@link TimeoutScheduler}'s time is up: the timer, done, is released.
 */
public final class TimeoutTask extends TimerTask {

    public final TimeoutScheduler scheduler;

    public TimeoutTask(TimeoutScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.cancel();
    }
}
