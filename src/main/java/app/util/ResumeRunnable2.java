/*
 * Runnable that, when run, calls resumeUndispatched on the stored continuation, passing the
 * ResumeHost and Unit.INSTANCE. run() goes through dispatchCall, which handles only remainder
 * 3724; other remainders do nothing.
 */
package app.util;

public final class ResumeRunnable2 implements Runnable {
  public final ContinuationHost $continuation$inlined;
  public final ResumeHost this$0;

  public ResumeRunnable2(ContinuationHost continuation, ResumeHost host) {
    super();
    this.$continuation$inlined = continuation;
    this.this$0 = host;
  }

  @Override
  public final void run() {
    this.dispatchCall(481714);
  }

  public Object dispatch(int opcode, Object... args) {
    return this.dispatchCall(opcode, args);
  }

  private Object dispatchCall(int opcode, Object... args) {
    switch (opcode % (0xc90034ea ^ KeySource.get())) {
      case 3724: {
        this.$continuation$inlined.resumeUndispatched(this.this$0, Unit.INSTANCE);
        return null;
      }
    }

    return null;
  }
}
