/*
 * Static pass-throughs to android.os.Trace: they open and close async sections keyed by name and
 * cookie, set named counters, and report whether tracing is on.
 */
package app.util;

import android.os.Trace;

public class TraceHelper {
    public static void beginAsyncSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncSection(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    public static void setCounter(String counterName, long counterValue) {
        Trace.setCounter(counterName, counterValue);
    }
}
