/*
 * Callback for an asynchronous version lookup. When the reported version meets the required one,
 * it queues the real operation bound to the caller's future. Otherwise, and on any lookup failure,
 * it completes that future with an exception.
 */
package app.util;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

public class SyncCallback implements FutureCallback {
  public final BinderResolver client;
  public final int apiVersion;
  public final SettableFuture future;
  public final FutureExecutor operation;

  public SyncCallback(BinderResolver client, int apiVersion, SettableFuture future, FutureExecutor operation) {
    this.client = client;
    this.apiVersion = apiVersion;
    this.future = future;
    this.operation = operation;
  }

  @Override
  public void onSuccess(Object result) {
    Integer version = (Integer) result;
    // With apiVersion 3, a reported 2 schedules a callback built from the connection configuration
    // and then fails the future, while 3 or higher proceeds.
    if (version.intValue() < this.apiVersion) {
      this.client.mConnectionManager
          .scheduleForExecution(new BinderCallbackBase(this.client.mConnectionConfiguration));
      this.future
          .setException(this.client.getApiVersionCheckFailureException(version, this.apiVersion));
    } else {
      this.client.mConnectionManager.scheduleForExecution(
          this.client.createQueueOperation(this.operation, this.future));
    }
  }

  @Override
  public void onFailure(Throwable cause) {
    this.future.setException(cause);
  }
}
