/*
 * Tracks one session: an id, a label and string extras guarded by the instance lock, along with
 * timing values kept in volatile fields. Construction registers the instance's listener with the
 * shared observer registry. start records wall-clock and monotonic start times, attaches a
 * ContextHolder, and then posts a SessionTask to a worker. Later calls derive elapsed time,
 * accumulated time and a strictly increasing counter from those start times.
 */
package app.util;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Map;

public class SessionState {

   public static String logTag =
         BinaryUtils.decode("", (short) (ConstantPoolB.value() ^ 0x660));

   public String sessionId;
   public String sessionLabel;
   public Map<String, String> extras;
   /**
    * Each instance builds its own handler bound to itself, and the constructor registers this
    * exact object.
    */
   public final ResultHandler<ContextHolder> listener = new ActionHandler(this);
   public volatile long startWallTime = 0L;
   public volatile long startElapsedTime = 0L;
   /**
    * -1 marks that updateElapsed has not yet run.
    */
   public volatile long elapsedTime = -1L;
   public volatile long accumulatedTime = 0L;
   public volatile long counter = 0L;
   /**
    * Held weakly so the session does not keep the registry reachable.
    */
   public WeakReference<ComponentRegistry> contextRef;

   public SessionState() {
      ObserverRegistry2 registry = ObserverRegistry2.getInstance();
      short key = (short) (ConstantPoolF.value() ^ 0x16c6);
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         codePoints[index] = codec.fromCode(codec.toCode(ch) - (key + index));
         index++;
      }
      registry.addObserverForName(new String(codePoints, 0, index), listener);
      extras = new ExtrasMap(this);
   }

   public static WeakReference<ComponentRegistry> getContextRef(SessionState state) {
      return state.contextRef;
   }

   public static ResultHandler<ContextHolder> getListener(SessionState state) {
      return state.listener;
   }

   /**
    * Each setter and getter locks the instance, the same lock used by putExtra and nextCounter.
    */
   public void setSessionId(String sessionId) {
      synchronized (SessionState.this) {
         this.sessionId = sessionId;
      }
   }

   public String getSessionId() {
      synchronized (SessionState.this) {
         return sessionId;
      }
   }

   public void setSessionLabel(String sessionLabel) {
      synchronized (SessionState.this) {
         this.sessionLabel = sessionLabel;
      }
   }

   public String getSessionLabel() {
      synchronized (SessionState.this) {
         return sessionLabel;
      }
   }

   /**
    * Returns the map object held in the field, so callers share it with putExtra.
    */
   public Map<String, String> getExtras() {
      synchronized (SessionState.this) {
         return extras;
      }
   }

   public void putExtra(String key, String value) {
      synchronized (SessionState.this) {
         extras.put(key, value);
      }
   }

   /**
    * Both start times are set before attach, so attach's debug log includes the wall-clock start.
    * The worker task is posted last, after registration.
    */
   public void start(ComponentRegistry componentRegistryContext, Context applicationContext) {
      contextRef = new WeakReference<>(componentRegistryContext);
      startWallTime = System.currentTimeMillis();
      startElapsedTime = SystemClock.elapsedRealtime();

      attach(componentRegistryContext, applicationContext);

      ServiceRegistry.getInstance().postToWorker(new SessionTask(this));
   }

   private void attach(ComponentRegistry context, Context appContext) {
      // A ContextHolder is registered only when both contexts are non-null; otherwise the method
      // only logs at debug level.
      if (context != null && appContext != null) {
         short key = (short) (SeedSource.value() ^ 0xffff99b2);
         int[] codePoints = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codePoints[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
            index++;
         }
         Logger.logWithLevel(Log.DEBUG, logTag, new String(codePoints, 0, index) + startWallTime);

         ContextHolder ctx = new ContextHolder();
         // The application context is held weakly, while the registry is held directly as
         // provider.
         ctx.contextRef = new WeakReference<>(appContext);
         ctx.provider = context;
         ctx.bridge = RequestKind.ACTIVE;
         ctx.register();
      } else {
         Logger.logWithLevel(Log.DEBUG, logTag, BinaryUtils.decode("", (short) ~(ConstantPoolD.value() ^ 0x2142), (short) ~(ConstantPoolD.value() ^ 0x32e2)));
      }
   }

   public String getStartTimeText() {
      return Long.toString(startWallTime);
   }


   public long getStartTime() {
      return startWallTime;
   }


   public long getStartElapsedTime() {
      return startElapsedTime;
   }


   public void updateElapsed(Context context) {
      // Uses the monotonic clock, so wall-clock changes do not affect the result.
      elapsedTime = SystemClock.elapsedRealtime() - startElapsedTime;
   }


   public long getElapsedTime() {
      return elapsedTime;
   }


   public long getAccumulatedTime() {
      return accumulatedTime;
   }


   public void accumulateTime(Context context) {
      // Only a positive timer start is used. For a start of 1000 and a current time of 1500, 500
      // ms is added to the total.
      long start = ActivityTimer.getInstance().getStartTime();
      if (start > 0L) {
         long now = System.currentTimeMillis();

         accumulatedTime = accumulatedTime + (now - start);
      }
   }


   public void reset() {
      // Does nothing.
   }


   /**
    * Returns milliseconds since start but never repeats or goes backwards. With a counter of 1200,
    * a delta of 1200 yields 1201, while a delta of 1300 yields 1300.
    */
   public long nextCounter() {
      synchronized (SessionState.this) {
         long delta = SystemClock.elapsedRealtime() - startElapsedTime;
         counter = delta <= counter ? counter + 1L : delta;
         return counter;
      }
   }
}
