package app.util;

public final class ResumeTask extends u862_u1ad5 {
  public final u873_u1ad5<_u1ad2u1aceu1ad5> continuation;
  public final _u1acbu1ad3u1ad5 dispatcher;

  public ResumeTask(_u1acbu1ad3u1ad5 dispatcher, long time, u873_u1ad5<_u1ad2u1aceu1ad5> continuation) {
    super(time);
    this.dispatcher = dispatcher;
    this.continuation = continuation;
  }

  private Object handle(int i, Object... os) {
    String text = null;
    int index = i % (0xc90034ea ^ SeedCipherState.seedConstant());
    switch (index) {
      case 3724:
        this.continuation.resumeUndispatched(this.dispatcher, _u1ad2u1aceu1ad5.INSTANCE);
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
