/*
 * Adapter that forwards lifecycle state changes to a wrapped StateChangeListener2: onStateChanged
 * packs source and state into an opcode call to dispatchCall, whose remainder 3129 unpacks them
 * and calls the wrapped listener; other remainders do nothing and return null.
 */
package app.util;

public class StateChangeListener implements StateChangeListener4 {
  public final StateChangeListener2 $listener;

  public StateChangeListener(StateChangeListener2 listener) {
    super();
    this.$listener = listener;
  }

  @Override
  public void onStateChanged(LifecycleHost source, LifecycleEvent state) {
    this.dispatchCall(268679, source, state);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return this.dispatchCall(opcode, args);
  }

  private Object dispatchCall(int opcode, Object... args) {
    switch (opcode % (0xc90034ea ^ KeySource.get())) {
      case 3129: {
        LifecycleHost source = (LifecycleHost) args[0];
        LifecycleEvent state = (LifecycleEvent) args[1];
        this.$listener.onStateChanged(source, state);
        return null;
      }
    }

    return null;
  }
}
