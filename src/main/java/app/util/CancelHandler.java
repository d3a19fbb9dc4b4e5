/*
 * Wraps a Call as a one-argument function. Invoking it passes a fixed code to dispatchLocal, whose
 * matching case ignores the Throwable argument, cancels the call and returns Unit.INSTANCE;
 * selectors it does not match go to the base class dispatch.
 */
package app.util;

public final class CancelHandler extends FunctionBase implements Function1 {
  public final Call call;

  public CancelHandler(Call call) {
    super(1);
    this.call = call;
  }

  @Override
  public Object invoke(Object value) {
    return dispatchLocal(347540, value);
  }

  private Object dispatchLocal(int i, Object... args) {
    int selector = i % (0xc90034ea ^ SeedCipherState.value());
    switch (selector) {
      case 2325: {
        Throwable cause = (Throwable) args[0];
        this.call.cancel();
        return Unit.INSTANCE;
      }
      default:
        return super.dispatch(selector, args);
    }
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchLocal(i, args);
  }
}
