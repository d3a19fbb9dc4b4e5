/*
 * Runs work on an input and reports its result through a SettableFuture.
 */
package app.util;

import com.google.common.util.concurrent.SettableFuture;

public interface FutureExecutor<S, R> {

  public void execute(S input, SettableFuture<R> future);

  public Object dispatch(int op, Object ... args);
}
