/*
 * Routes scheduling and wake-up requests through handle, which picks a branch by the key's
 * remainder modulo a seed-derived value. One branch passes a delay and task to the shared
 * DelayedScheduler, and another wakes the thread that subclasses supply through getThread.
 */
package app.util;

import java.util.concurrent.locks.LockSupport;

public abstract class EventLoop extends DispatchBase {

    protected abstract Thread getThread();

    private Object handle(int key, Object... args) {
        int op = key % (0xc90034ea ^ DispatchSeed.value());
        switch (op) {
            case 19: DelayedScheduler.INSTANCE.schedule((long)args[0], (Task)args[1]); return null;
            case 20: {
                Thread thread = getThread();
                // Waking is skipped when the caller is already the loop's own thread.
                if (Thread.currentThread() != thread) {
                    // Prefer the installed time source; fall back to plain unparking
                    TimeSource timeSource = TimeSourceHolder.getTimeSource();
                    if (timeSource != null) {
                        timeSource.unpark(thread);
                    } else {
                        LockSupport.unpark(thread);
                    }
                }
                return null;
            }
        }
        // Unmatched cases go to DispatchBase with the reduced remainder, not the original key.
        return super.dispatch(op, args);
    }

    public void reschedule(long delay, Task task) {
        handle(393033, delay, task);
    }

    public final void unpark() {
        handle(520498);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
