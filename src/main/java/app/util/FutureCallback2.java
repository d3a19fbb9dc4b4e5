/*
 * Bridges a Callback to a CompletableFuture. onResponse completes the future with the response,
 * and onFailure completes it exceptionally with the throwable. Both go through dispatch, where the
 * remainder of a fixed selector picks the branch.
 */
package app.util;

import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public class FutureCallback2 implements Callback {
  public final CompletableFuture future;

  /**
   * The adapter argument is not stored; only the future is kept.
   */
  public FutureCallback2(
	  ResponseCallAdapter responseCallAdapter, CompletableFuture future) {
	this.future=future;
  }

  @Override
  public void onResponse(Call call, ApiCall response) {
	dispatch(295173, call, response);
  }

  @Override
  public void onFailure(Call call, Throwable t) {
	dispatch(231279, call, t);
  }

  private Object dispatch(int n, Object... objects) {
	// The selector is reduced modulo a value built from SeedCipherState.mask(), and the remainder
	// picks the branch.
	switch (n % (0xc90034ea ^ SeedCipherState.mask())) {
	case 2906:{
	  Call call = (Call)objects[0];
	  Throwable t = (Throwable)objects[1];
	  future.completeExceptionally(t);
	  break;
	}
	case 3068:{
	  Call call = (Call)objects[0];
	  ApiCall response = (ApiCall)objects[1];
	  future.complete(response);
	  break;
	}
	default:
	  // An unmatched remainder returns null without touching the future, so the future stays
	  // pending.
	  return null;
	}
	return null;
  }

  @Override
  public Object dispatchOp(int n, Object... objects) {
	return dispatch(n, objects);
  }
}
