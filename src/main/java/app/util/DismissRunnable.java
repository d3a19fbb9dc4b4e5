/*
 * Runnable bound to a DismissHost: run() sends an opcode to dispatchCall, whose case 3724 gets an
 * object from DismissHost.access$100 and calls its onDismiss with the value from
 * DismissHost.access$000.
 */
package app.util;

import android.annotation.SuppressLint;

public class DismissRunnable implements Runnable {
  public final DismissHost this$0;

  public Object dispatch(int opcode, Object... args) {
    return this.dispatchCall(opcode, args);
  }

  private Object dispatchCall(int opcode, Object... args) {
    switch (opcode % (0xc90034ea ^ KeySource.get())) {
      case 3724: {
        DismissHost.access$100(this.this$0).onDismiss(DismissHost.access$000(this.this$0));
        return null;
      }
    }

    return null;
  }

  DismissRunnable(DismissHost this$0) {
    super();
    this.this$0 = this$0;
  }

  @Override
  @SuppressLint("SyntheticAccessor")
  public void run() {
    this.dispatchCall(83389);
  }
}
