package app.util;

public final class CoroutineStarter3<T> extends _u1aceu1ad3u1ad5<T> {
  public final _u1acfu1ac3u1ad5<_u1ad2u1aceu1ad5> coroutine;

  public CoroutineStarter3(u867u1ac3u1ad5 context,
      _u1acbu1adcu1ad5<? super _u1ac6u1ac2u1ad5, ? super _u1acfu1ac3u1ad5<? super T>, ? extends Object> block) {
    super(context, false);
    this.coroutine = u870_u1ad5_2.createCoroutineUnintercepted(block, this, this);
  }

  private Object handle(int i, Object... os) {
    int index = i % (0xc90034ea ^ SeedCipherState.seedConstant());
    switch (index) {
      case 27:
        _u1ac5u1ad7u1ad5.startCoroutineCancellable(this.coroutine, this);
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
