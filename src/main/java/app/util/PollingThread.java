/*
 * A background thread that keeps a PollingHost reference and, once started, loops forever on
 * SystemClock.sleep.
 */
package app.util;

import android.os.SystemClock;

class PollingThread
  extends Thread
{
  final PollingHost owner;
  
  PollingThread(PollingHost paramPollingHost)
  {
    owner = paramPollingHost;
  }
  
  // Never returns; sleeps in one-second steps.
  @Override
  public void run()
  {
    for (;;)
    {
      SystemClock.sleep(1000L);
    }
  }
}
