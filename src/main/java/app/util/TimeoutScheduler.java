/*
 * Runs a single delayed TimeoutTask on a java.util.Timer. Scheduling again replaces any pending
 * run, and cancel stops it. Both operations synchronize on the instance while they read and
 * replace the timer field.
 */
package app.util;

import java.util.Timer;

public class TimeoutScheduler {

  public Timer timer;

  TimeoutScheduler() {
  }

  public void schedule(long millis) {
    dispatch(127466, millis);
  }

  public void cancel() {
    dispatch(106221);
  }

  public Object invoke(int methodId, Object... args) {
    return dispatch(methodId, args);
  }

  private Object dispatch(int id, Object... args) {
    switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
      case 1: // cancel()
        synchronized (this) {
          if (timer != null) {
            timer.cancel();
            timer = null;
          }
        }
        break;

      case 2: // schedule(long)
        long duration = (long) args[0];
        synchronized (this) {
          boolean timerStarted = (timer != null);
          if (timerStarted) {
            // The call to cancel re-enters the monitor this thread already holds, which Java locks
            // allow, and it stops the old timer before a new one is created.
            cancel();
          }

          timer = new Timer(NameDecoder.decode("",
              (short)(NumberSource.value() ^ 0xffffab66)));
          TimeoutTask task = new TimeoutTask(this);
          // Each schedule call starts a new Timer and hands this scheduler to the task.
          timer.schedule(task, duration);
        }
        break;

    }
    return null;
  }
}
