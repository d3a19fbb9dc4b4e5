/*
 * ValueCallback that passes each accepted value to a Dispatcher's dispatchResult through
 * dispatchCall.
 */
package app.util;

public class ThrowableConsumer implements ValueCallback {
  public final Dispatcher $puntCallback;

  public ThrowableConsumer(Dispatcher puntCallback) {
    super();
    this.$puntCallback = puntCallback;
  }

  @Override
  public void accept(Object t) {
    this.dispatchCall(366823, t);
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return this.dispatchCall(opcode, args);
  }

  private Object dispatchCall(int opcode, Object... args) {
    switch (opcode % (0xc90034ea ^ KeySource.get())) {
      case 364: {
        ResultValue value = (ResultValue) args[0];
        // A null value becomes a ResultValue built with -3, so dispatchResult never gets null from
        // this path; any argument that is not a ResultValue fails the cast with
        // ClassCastException.
        if (value == null) {
          value = new ResultValue(-3);
        }

        this.$puntCallback.dispatchResult(value);
        return null;
      }
    }

    return null;
  }
}
