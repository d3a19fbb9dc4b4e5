/*
 * Executor that posts each Runnable to the main thread's Handler. execute returns at once, and the
 * task runs later on the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor
{
  @Override
  public void execute(Runnable runnable)
  {
    postRunnable(128505, runnable);
  }
  private void postRunnable(final int code, final Object... args)
  {
    switch (code % (0xc90034ea ^ SeedCipherState.getKey()))
    {
      case 1041:
        Runnable runnable = (((Runnable) args[0]));
        // The boolean result of post is ignored, so a task the looper refuses is silently dropped.
        handler.post(runnable);
    }
  }

  public Object dispatch(final int code, final Object... args)
  {
    postRunnable(code, args);
    return null;
  }


  /**
   * Binding to the main looper at construction lets this executor be created on any thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
}
