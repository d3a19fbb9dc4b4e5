/*
 * Binder stub for a ServiceInterface with one call, onSuccess, which subclasses implement. The
 * constructor decodes an interface descriptor and attaches it to this stub. asInterface decodes a
 * descriptor and returns a registered local object, or else a ServiceProxy. Incoming transactions
 * check the descriptor, answer descriptor queries, run onSuccess for code 1 and pass other codes
 * to Binder. Each public method sends an opcode to dispatchCall or dispatchStatic, which switch on
 * the opcode modulo a value derived from KeySource.
 */
package app.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CallbackStub extends Binder implements ServiceInterface {
  static final int TRANSACTION_onSuccess = 1;

  public CallbackStub() {
    super();
    int key = StubKey.get();
    // This equals key XOR 0x66f9, since 26361 is 0x66f9; the other key-derived shorts in these
    // files use the same XOR patterns.
    short mask = (short) ((key | 0x66f9) & (~key | ~26361));
    int[] codePoints = new int["".length()];
    CodePointIterator it = new CodePointIterator("");
    int count = 0;
    while (it.hasNext()) {
      int codePoint = it.nextCodePoint();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int offset = codec.offset(codePoint);
      // shift is mask XOR count, so it changes with position; the next step adds it to the
      // character offset, because (a & b) + (a | b) equals a + b.
      int shift = (mask | count) & (~mask | ~count);
      codePoints[count] = codec.toChar((shift & offset) + (shift | offset));
      // (count & 1) + (count | 1) equals count + 1; for example, 4 gives 0 + 5 = 5.
      count = (count & 1) + (count | 1);
    }
    // attachInterface registers this object under the decoded descriptor, so queryLocalInterface
    // with the same string in this process returns the stub itself.
    this.attachInterface(this, new String(codePoints, 0, count));
  }

  @Override
  public IBinder asBinder() {
    return (IBinder) this.dispatchCall(122687);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    return ((Boolean) this.dispatchCall(313352, new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags)})).booleanValue();
  }

  @Override
  public abstract void onSuccess();

  public static ServiceInterface asInterface(IBinder binder) {
    return (ServiceInterface) CallbackStub.dispatchStatic(334595, binder);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return this.dispatchCall(opcode, args);
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    // Only remainder 2 is handled here; every other remainder returns null.
    switch (opcode % (0xc90034ea ^ KeySource.get())) {
      case 2: {
        IBinder binder = (IBinder) args[0];
        ServiceInterface result;
        // A null binder yields a null interface rather than a proxy.
        if (binder == null) {
          result = null;
        } else {
          int baseKey = SeedCipherState.get();
          short base = (short) (~21346 & baseKey | ~baseKey & 0x5362);
          int stepKey = SeedCipherState.get();
          short step = (short) (~2785 & stepKey | ~stepKey & 0xae1);
          int[] codePoints = new int[""
                  .length()];
          CodePointIterator it = new CodePointIterator("");
          int count = 0;
          while (it.hasNext()) {
            int codePoint = it.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character is shifted back by count * step XOR base, so the amount changes with
            // its position.
            codePoints[count] = codec.toChar(codec.offset(codePoint) - (count * step ^ base));
            // Increments count through carry propagation.
            int carry = 1;
            // For example, count 3 gives sum 2 and carry 2, then sum 0 and carry 4, then sum 4 and
            // carry 0, leaving 4.
            while (carry != 0) {
              int sum = count ^ carry;
              carry = (count & carry) << 1;
              count = sum;
            }
          }
          IInterface local = binder.queryLocalInterface(new String(codePoints, 0, count));
          // An object in the same process that implements ServiceInterface is returned directly;
          // any other binder is wrapped in a new ServiceProxy.
          result = local != null && local instanceof ServiceInterface ? (ServiceInterface) local : new ServiceProxy(binder);
        }
        return result;
      }
      default:
        return null;
    }
  }

  private Object dispatchCall(int opcode, Object... args) {
    try {
      // result starts as this, so a case that only breaks, such as 534, returns the stub itself.
      Object result = this;
      switch (opcode % (0xc90034ea ^ KeySource.get())) {
        case 3: {
          int code = (Integer) args[0];
          Parcel data = (Parcel) args[1];
          Parcel reply = (Parcel) args[2];
          int flags = (Integer) args[3];
          boolean handled = true;
          int key = SharedKey.get();
          String descriptor = StringDecoder.decode("",
                  (short) ((key | 0xffffbe3a) & (~key | ~-16838)));
          // Codes 1 through 16777215 (0x00ffffff) are user transactions and must carry the
          // matching descriptor token; enforceInterface throws SecurityException when it does not
          // match.
          if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
          }

          // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION; the reply gets the
          // descriptor string.
          if (code == 1598968902) {
            reply.writeString(descriptor);
          }
          else if (code != 1) {
            // Other codes go to Binder's default handling, and its boolean becomes the result.
            handled = super.onTransact(code, data, reply, flags);
          }
          else {
            this.onSuccess();
          }

          result = handled;
          break;
        }
        case 534:
          break;
        default:
          return null;
      }
      return result;
    } catch (Throwable thrown) {
      // Any failure, checked exceptions included, reaches the caller unwrapped.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
