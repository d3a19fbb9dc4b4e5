/*
 * Forwards each lifecycle event to the matching callback on a handler, then passes the same event
 * to an optional next listener. ON_ANY is rejected with an exception, so it never reaches the
 * handler or the next listener. dispatch ignores its arguments and returns null.
 */
package app.util;

public class LifecycleEventForwarder implements StateChangeListener2 {
  public final LifecycleHandler handler;
  public final StateChangeListener2 next;

  public LifecycleEventForwarder(LifecycleHandler handler, StateChangeListener2 next) {
    this.handler = handler;
    this.next = next;
  }

  @Override
  public void onStateChanged(LifecycleHost lifecycleOwner, LifecycleEvent event) {
    switch (event) {
      case ON_CREATE:
        this.handler.onCreate(lifecycleOwner);
        break;
      case ON_START:
        this.handler.onStart(lifecycleOwner);
        break;
      case ON_RESUME:
        this.handler.onResume(lifecycleOwner);
        break;
      case ON_PAUSE:
        this.handler.onPause(lifecycleOwner);
        break;
      case ON_STOP:
        this.handler.onStop(lifecycleOwner);
        break;
      case ON_DESTROY:
        this.handler.onDestroy(lifecycleOwner);
        break;
      case ON_ANY: {
        int shiftKey = KeySalt.value();
        // Both the shift and the offset are derived from values KeySalt returns at run time, so
        // the decoded message depends on them.
        short shift = (short) ((shiftKey | 0x453e) & (~shiftKey | ~17726));
        int offsetKey = KeySalt.value();
        short offset = (short) ((offsetKey | 0x1d17) & (~offsetKey | ~7447));
        // the exception message is decoded code point by code point
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharTransform transform = CharTransform.forChar(codePoint);
          int value = transform.toValue(codePoint);
          // Each output code point is the input value plus shift, offset and its own index, so
          // identical input characters at different positions yield different output.
          codePoints[length] = transform.fromValue(shift + length + value + offset);
          length++;
        }
        throw new IllegalArgumentException(new String(codePoints, 0, length));
      }
    }
    // Reached only for the six specific events; a null next ends the chain here.
    if (this.next != null) {
      this.next.onStateChanged(lifecycleOwner, event);
    }
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return null;
  }
}
