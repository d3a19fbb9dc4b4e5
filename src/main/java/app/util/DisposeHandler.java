/*
 * Completion handler that reacts to a cause according to mode: mode 0 treats handle as a Future,
 * mode 1 as a Disposable2, and any other mode as a Function1 to call. The generic invoke(Object)
 * casts its argument to Throwable, forwards it to invoke(Throwable) and returns Unit.INSTANCE.
 * toString builds a description that names the handle. Every entry point goes through
 * dispatchCall, which switches on the opcode modulo a KeySource-derived value.
 */
package app.util;

import java.util.concurrent.Future;

public final class DisposeHandler extends Transform {
  /**
   * Must match the runtime type of handle: a mismatch, such as mode 1 with a Future, throws
   * ClassCastException on first use.
   */
  public final int mode;
  public final Object handle;

  public DisposeHandler(Object handle, int mode) {
    super();
    this.mode = mode;
    this.handle = handle;
  }

  @Override
  public Object invoke(Object o) {
    return (Object) this.dispatchCall(490937, o);
  }

  public void invoke(Throwable cause) {
    this.dispatchCall(297417, cause);
  }

  @Override
  public String toString() {
    return (String) this.dispatchCall(312460);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return this.dispatchCall(opcode, args);
  }

  private Object dispatchCall(int opcode, Object... args) {
    Object result = null;
    switch (opcode % (0xc90034ea ^ KeySource.get())) {
      case 1: {
        Throwable cause = (Throwable) args[0];
        switch (this.mode) {
          case 0: {
            // The future is cancelled only when the cause is non-null, and cancel(false) lets a
            // task that is already running finish.
            if (cause != null) {
              ((Future) this.handle).cancel(false);
            }

            break;
          }
          case 1: {
            ((Disposable2) this.handle).dispose();
            break;
          }
          default: {
            ((Function1) this.handle).invoke(cause);
          }
        }

        break;
      }
      case 2325: {
        Object value = args[0];
        // All three modes behave the same way; an argument that is not a Throwable throws
        // ClassCastException here.
        switch (this.mode) {
          case 0: {
            this.invoke((Throwable) value);
            result = Unit.INSTANCE;
            break;
          }
          case 1: {
            this.invoke((Throwable) value);
            result = Unit.INSTANCE;
            break;
          }
          default: {
            this.invoke((Throwable) value);
            result = Unit.INSTANCE;
          }
        }

        break;
      }
      case 4422: {
        switch (this.mode) {
          case 0: {
            int key = FutureKey.get();
            result = LabelDecoder.decode("",
                    (short) (~-29099 & key | ~key & ~0x71aa)) + (Future) this.handle + "";
            break;
          }
          case 1: {
            int key = DisposableKey.get();
            result = TextDecoder.decode("",
                    (short) ((key | 0x7e1f) & (~key | ~32287))) + (Disposable2) this.handle + "";
            break;
          }
          default: {
            StringBuilder builder = new StringBuilder();
            int baseKey = SharedKey.get();
            short base = (short) (~-12450 & baseKey | ~baseKey & ~0x30a1);
            int shiftKey = SharedKey.get();
            short shift = (short) ((shiftKey | 0xffffd244) & (~shiftKey | ~-11708));
            int[] codePoints = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int count = 0;
            while (it.hasNext()) {
              int codePoint = it.nextCodePoint();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int offset = codec.offset(codePoint);
              // position is base + count, since (a & b) + (a | b) equals a + b; each character
              // offset then gains position and loses shift.
              int position = (base & count) + (base | count);
              codePoints[count] = codec.toChar((position & offset) + (position | offset) - shift);
              count = (count & 1) + (count | 1);
            }

            // The default mode's text is a decoded prefix, then the handle's simple class name,
            // '@', this handler's hex address and a closing ']'.
            result = builder.append(new String(codePoints, 0, count))
                    .append(ObjectDebug.getClassSimpleName((Function1) this.handle)).append('@')
                    .append(ObjectDebug.getHexAddress(this)).append(']').toString();
          }
        }

        break;
      }
      default:
        return null;
    }

    return result;
  }
}
