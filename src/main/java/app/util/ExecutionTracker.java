package app.util;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Keeps track of the futures of calls in flight to a service, so that they can be failed when
 * the connection goes away.
 */
public interface ExecutionTracker {

    void track(SettableFuture<?> future);
}
