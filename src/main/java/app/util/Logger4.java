/*
 * Static logging front end over android.util.Log with two separate gates. Most calls pass through
 * log, which drops a message when muted is set or its level is below minLevel. The debug methods
 * that take a level pass through debugLog, which checks only debugEnabled. Throwable variants
 * append a newline and the stack trace text before gating. Every message that passes is printed by
 * printVerbose in chunks, and all state sits in mutable static fields shared by every caller.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

public final class Logger4
{
  /* Maximum number of characters passed to a single Log.println call */
  public static int maxChunkLength = 0xFA0;
  public static boolean muted;
  /**
   * With the default of WARN, verbose, info and the two-argument debug output are dropped until
   * setMinLevel lowers it; INFO (4) is below WARN (5), for example.
   */
  public static int minLevel = Log.WARN;
  public static boolean debugEnabled;

  public static void setDebugEnabled(boolean enabled)
  {
    debugEnabled = enabled;
  }

  public static void debug(String TAG, String message)
  {
    log(Log.DEBUG, TAG, message);
  }

  /**
   * Unlike debug(TAG, message), this ignores muted and minLevel and prints only while debugEnabled
   * is set.
   */
  public static void debug(int level, String TAG, String message)
  {
    debugLog(level, TAG, message);
  }

  public static void debugWithThrowable(int level, String TAG,
      String message, Throwable t)
  {
    debugLog(level, TAG, message, t);
  }

  public static void verbose(String TAG, String message)
  {
    log(Log.VERBOSE, TAG, message);
  }

  public static void info(String TAG, String message)
  {
    log(Log.INFO, TAG, message);
  }

  public static void warn(String TAG, String message)
  {
    log(Log.WARN, TAG, message);
  }

  public static void error(String TAG, String message)
  {
    log(Log.ERROR, TAG, message);
  }

  public static void errorWithThrowable(String TAG, String message,
      Throwable t)
  {
    log(Log.ERROR, TAG, message, t);
  }

  public static void enableLogging()
  {
    muted = false;
  }

  public static void disableLogging()
  {
    muted = true;
  }

  public static void logWithLevel(int level, String TAG, String message)
  {
    log(level, TAG, message);
  }

  public static void logWithLevelThrowable(int level, String TAG,
      String message, Throwable t)
  {
    log(level, TAG, message, t);
  }

  public static int getMinLevel()
  {
    return (minLevel);
  }

  public static void setMinLevel(int level)
  {
    minLevel = level;
  }

  public static boolean isDebugEnabled()
  {
    return (debugEnabled);
  }

  /* Prints only when logging is not muted and the level reaches minLevel */
  private static void log(int level, String tag, String msg)
  {
    // A message is dropped when its level is numerically lower than minLevel, so ERROR (6) still
    // passes while minLevel is WARN (5).
    if ((muted) || (minLevel > level))
      return;
    printVerbose(level, tag, msg);
  }

  private static void log(int level, String tag, String msg, Throwable t)
  {
    log(level, tag, msg + "\n" + Log.getStackTraceString(t));
  }

  /* Prints only when debug output is enabled */
  private static void debugLog(int level, String tag, String msg)
  {
    if (debugEnabled)
      printVerbose(level, tag, msg);
  }

  private static void debugLog(int level, String tag, String msg,
      Throwable t)
  {
    debugLog(level, tag, msg + "\n" + Log.getStackTraceString(t));
  }

  /* Writes the message in chunks of at most maxChunkLength characters */
  private static void printVerbose(int level, String tag, String msg)
  {
    // When debug output is off, the caller's tag is replaced by the result of
    // CodecKt.decodeString, computed from two random keys.
    if (!debugEnabled)
    {
      int firstKey = ClassHashes.nextRandom();
      int secondKey = ClassHashes.nextRandom();
      tag = CodecKt.decodeString("",
          (short)(~-22102 & firstKey | ~firstKey & ~0x5655),
          (short)(~-21078 & secondKey | ~secondKey & ~0x5255));
    }

    // A null message becomes empty, so the loop below prints nothing rather than failing.
    if (TextUtils.isEmpty(msg))
      msg = "";

    final int msgLength = msg.length();

    for (int i = 0; i < msgLength;)
    {
      int toLength;

      // With a maxChunkLength of 4000 and a 9000-character message, the chunks are 0 to 4000, 4000
      // to 8000, and then 8000 to 9000 once fewer than 4000 remain. maxChunkLength must stay
      // positive, or i never advances.
      if (maxChunkLength > msgLength - i)
      {
        toLength = msgLength;
      }
      else
      {
        toLength = i + maxChunkLength;
      }

      // Log.println returns the number of bytes written; a result of zero or less stops the
      // remaining chunks.
      if (Log.println(level, tag, msg.substring(i, toLength)) <= 0)
      {
        break;
      }

      i = toLength;
    }
  }
}
