/*
 * Starts a coroutine lazily. The constructor builds an unintercepted coroutine from block, with
 * this object as both receiver and completion, and onStart later launches it cancellably through a
 * selector in handle. Selectors that do not reduce to 27 go to the superclass dispatch.
 */
package app.util;

public final class CoroutineStarter3<T> extends ContinuationImpl2<T> {
  public final ResumableCallback<Unit> coroutine;

  public CoroutineStarter3(CgmCommandItem context,
      BinaryFunction<? super CoroutineContextHolder, ? super ResumableCallback<? super T>, ? extends Object> block) {
    super(context, false);
    this.coroutine = CoroutineIntrinsics.createCoroutineUnintercepted(block, this, this);
  }

  private Object handle(int i, Object... os) {
    int index = i % (0xc90034ea ^ SeedCipherState.seedConstant());
    switch (index) {
      case 27:
        CoroutineStarter.startCoroutineCancellable(this.coroutine, this);
        return null;
      default:
        return super.dispatch(index, os);
    }
  }

  @Override
  protected void onStart() {
    handle(143424);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }
}
