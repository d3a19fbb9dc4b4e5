/*
 * Receives aggregate-data results over Binder and hands them to the abstract onSuccess and onError
 * callbacks. The constructor decodes an interface descriptor and registers it with
 * attachInterface. asInterface turns an IBinder into a listener, and onTransact unmarshals
 * incoming calls. These entry points and dispatch all pass an int code that is reduced modulo a
 * runtime-derived value to choose a switch branch. Subclasses supply the two callbacks:
 * transaction code 1 reaches onSuccess and 2 reaches onError.
 */
package app.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.AggregateDataResponse;

public abstract class AggregateCallbackStub extends Binder implements AggregateDataListener {
  static final int TRANSACTION_onError = 2;

  static final int TRANSACTION_onSuccess = 1;

  /**
   * Builds the descriptor one code point at a time. Each code point is shifted by offset plus its
   * index, since (a & b) + (a | b) equals a + b, then by mask in the same way, and mapped back
   * through its CharCodec. attachInterface stores the result, so a same-process
   * queryLocalInterface with that descriptor returns this object.
   */
  public AggregateCallbackStub() {
    short offset = (short)(ConstantSourceF.value() ^ 0xb81);
    int seed = ConstantSourceF.value();
    short mask = (short)(~28001 & seed | ~seed & 0x6d61);
    int[] codes = new int[""
            .length()];
    CodePointIterator iterator = new CodePointIterator(
            "");
    int count = 0;
    while(iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      int shifted = (offset & count) + (offset | count) + codec.offsetFor(codePoint);
      codes[count] = codec.codeFor((shifted & mask) + (shifted | mask));
      // Adds one to count through carry propagation.
      int carry = 1;
      while (carry != 0) {
        int sum = count ^ carry;
        carry = (count & carry) << 1;
        count = sum;
      }
    }

    String descriptor = new String(codes,0,count);
    attachInterface(this,descriptor);
  }

  public static Object asInterfaceImpl(int code, Object... args) {
    // The selector is the code modulo a value that depends on SeedCipherState at runtime, so a
    // code reaches a branch only through that value; codes that match no case yield null.
    int selector = code % (0xc90034ea ^ SeedCipherState.value());
    switch (selector) {
      case 2: {
        IBinder binder = (IBinder)args[0];
        AggregateDataListener callback = null;
        // A null binder yields a null listener rather than a proxy.
        if(binder == null) {
          return callback;
        }

        int seed = SeedGenerator.value();
        IInterface local = binder.queryLocalInterface(NameDecoder.decodeTag("",
                (short)((seed | 0xffff8727) & (~seed | ~-30937))));
        // When the binder lives in this process and its local interface implements the listener
        // type, that object is used directly; otherwise calls go through an AggregateCallbackProxy
        // that wraps the binder.
        if (local == null) {
          callback = new AggregateCallbackProxy(binder);
        } else {
          if (local instanceof AggregateDataListener) {
            callback = ((AggregateDataListener) local);
          } else {
            callback = new AggregateCallbackProxy(binder);
          }
        }
        return callback;
      }
    }

    return null;
  }

  public static AggregateDataListener asInterface(IBinder binder) {
    int code = 408949;
    return (AggregateDataListener)asInterfaceImpl(code, binder);
  }

  @Override
  public IBinder asBinder() {
    int code = 186419;
    return (IBinder)transactImpl(code);
  }

  @Override
  public abstract void onError(ErrorStatus status);

  @Override
  public abstract void onSuccess(AggregateDataResponse response);

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    int selector = 116845;
    return (Boolean)transactImpl(selector, code,data,reply,flags);
  }

  private Object transactImpl(int code, Object... args) {
    try {
      int selector = code % (0xc90034ea ^ SeedCipherState.value());
      switch (selector) {
        case 3: {
          int transactionCode = (int)(Integer)args[0];
          Parcel data = (Parcel)args[1];
          Parcel reply = (Parcel)args[2];
          int flags = (int)(Integer)args[3];
          boolean result = true;
          int firstSeed = SeedGenerator.value();
          int secondSeed = SeedGenerator.value();
          String descriptor = TextDecoder.decode("",
                  (short)((firstSeed | 0xffff8f5f) & (~firstSeed | ~-28833)),
                  (short)((secondSeed | 0xffffdc64) & (~secondSeed | ~-9116)));
          // Codes 1 through 0x00ffffff are the user transaction range, so only those require the
          // caller to have written the matching interface token; a mismatch makes enforceInterface
          // throw.
          if(transactionCode >= 1 && transactionCode <= 16_777_215) {
            data.enforceInterface(descriptor);
          }

          // 1598968902 is IBinder.INTERFACE_TRANSACTION, which is answered by writing the
          // descriptor into the reply. Unknown codes fall back to Binder's own handling, and its
          // result becomes the return value.
          if (transactionCode != 1598968902) {
            if (transactionCode != 1) {
              if (transactionCode != 2) {
                result = super.onTransact(transactionCode, data, reply, flags);
              } else {
                // The payload is a single Parcelable read with the type's CREATOR; nothing is
                // written to the reply for either callback.
                this.onError((ErrorStatus) ParcelUtils3.readParcelable(
                        data, ErrorStatus.CREATOR));
              }
            } else {
              this.onSuccess((AggregateDataResponse) ParcelUtils3.readParcelable(data,
                      AggregateDataResponse.CREATOR));
            }
          } else {
            reply.writeString(descriptor);
          }

          return result;
        }
        // Returns the stub itself, since this Binder object is also its own IBinder.
        case 534:
          return this;
      }

      return null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return transactImpl(code, args);
  }

  /**
   * The generic cast is erased, so any Throwable, checked ones included, propagates unchanged and
   * unwrapped; the RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
