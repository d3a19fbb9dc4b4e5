/*
 * A timed task whose time is handed to TimedTaskBase. When run, it resumes the waiting
 * continuation undispatched on the given dispatcher with Unit. Its string form appends the
 * continuation to the base description. Both paths go through the reduced selector in handle, and
 * other remainders fall back to the superclass dispatch.
 */
package app.util;

public final class ResumeTask extends TimedTaskBase {
  public final ContinuationHost<Unit> continuation;
  public final ServiceBase dispatcher;

  public ResumeTask(ServiceBase dispatcher, long time, ContinuationHost<Unit> continuation) {
    super(time);
    this.dispatcher = dispatcher;
    this.continuation = continuation;
  }

  private Object handle(int i, Object... os) {
    // text stays null in the resume case, so run's call to handle yields null.
    String text = null;
    int index = i % (0xc90034ea ^ SeedCipherState.seedConstant());
    switch (index) {
      case 3724:
        this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
        break;
      case 4422:
        text = super.toString() + this.continuation;
        break;
      default:
        return super.dispatch(index, os);
    }
    return text;
  }

  @Override
  public void run() {
    handle(67456);
  }

  @Override
  public String toString() {
    return (String) handle(530211);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }
}
