/*
 * Checks that the shared default scheduler runs every dispatched task even when each earlier task
 * blocks its worker. The test dispatches CORE_POOL_SIZE + 1 tasks, and the final wait succeeds
 * only if all of them are running at the same time.
 */
package app.util;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The default scheduler's pool grows past its core workers while they are all blocked. */
public class DefaultSchedulerTest {

    @Test
    public void aTaskDispatchedWhileEveryCoreWorkerIsBlockedStillRuns() throws InterruptedException {
        // Each task counts down started and then waits for it to reach zero, so no task can finish
        // until one more task than the core pool size is running at once.
        CountDownLatch started = new CountDownLatch(SchedulerDefaults.CORE_POOL_SIZE + 1);
        CountDownLatch finished = new CountDownLatch(SchedulerDefaults.CORE_POOL_SIZE + 1);
        for (int i = 0; i <= SchedulerDefaults.CORE_POOL_SIZE; i++) {
            DefaultScheduler.INSTANCE.dispatch((CgmCommandItem) null, () -> {
                started.countDown();
                try {
                    if (started.await(5, TimeUnit.SECONDS)) {
                        finished.countDown();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }

        // If any task never started within its 5-second wait, no task counts down finished, and
        // this wait returns false after 10 seconds.
        assertTrue(finished.await(10, TimeUnit.SECONDS));
    }
}
