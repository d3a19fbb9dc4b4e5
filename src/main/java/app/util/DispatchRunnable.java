/*
 * Runnable that calls back into a DispatchTarget2, choosing the method by a mode fixed at
 * construction; run() goes through dispatchCall, which acts only on remainder 3724.
 */
package app.util;

public final class DispatchRunnable implements Runnable {
  public final int $tmp0;
  public final DispatchTarget2 $this;

  public DispatchRunnable(DispatchTarget2 target, int mode) {
    super();
    this.$tmp0 = mode;
    this.$this = target;
  }

  @Override
  public final void run() {
    this.dispatchCall(141810);
  }

  public Object dispatch(int opcode, Object... args) {
    return this.dispatchCall(opcode, args);
  }

  private Object dispatchCall(int opcode, Object... args) {
    switch (opcode % (0xc90034ea ^ KeySource.get())) {
      case 3724: {
        // Mode 0 calls onFirst; every other mode, negative ones included, falls through to
        // onSecond.
        switch (this.$tmp0) {
          case 0: {
            this.$this.onFirst();
            return null;
          }
        }

        this.$this.onSecond();
        return null;
      }
    }

    return null;
  }
}
