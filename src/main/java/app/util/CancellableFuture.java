/*
 * Wraps a CompletableFuture around a Call, so that cancelling the future with interruption allowed
 * also cancels that call before the future itself is marked cancelled.
 */
package app.util;

import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class CancellableFuture<T> extends CompletableFuture<T> {
  private final Call<?> call;

  public CancellableFuture(Call<?> call) {
    this.call = call;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Without interruption, only the future is cancelled and call.cancel() is not invoked.
    if (mayInterruptIfRunning) {
      call.cancel();
    }
    return super.cancel(mayInterruptIfRunning);
  }
}
