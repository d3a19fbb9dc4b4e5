/*
 * Receives Binder transactions for a changes callback and turns them into onSuccess or onError
 * calls on a subclass. The constructor registers this object under a decoded interface descriptor.
 * onTransact forwards to dispatchInstance, which checks the caller's interface token, reads a
 * GetChangesResponse or ErrorStatus parcelable and calls the matching abstract method. asInterface
 * returns a callback in the same process directly when queryLocalInterface finds one, and
 * otherwise wraps the IBinder in ChangesStubProxy.
 */
package app.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.GetChangesResponse;

public abstract class ChangesCallbackStub extends Binder implements ChangesCallback {
    /**
     * These are the transaction codes handled in onTransact: code 1 carries a GetChangesResponse
     * and code 2 an ErrorStatus.
     */
    static final int TRANSACTION_onError = 2;
    static final int TRANSACTION_onSuccess = 1;

    public ChangesCallbackStub() {
        int seed = ConstantsHolder.getValue();
        // attachInterface makes queryLocalInterface on this binder return this object for the
        // decoded descriptor. That is what lets asInterface skip the proxy within the same
        // process.
        attachInterface(this, StringDecoder.decode("", (short) ((seed | 0x1562) & (~seed | ~5474))));
    }

    // The selector is reduced modulo a runtime key to pick the case.
    private Object dispatchInstance(int selector, Object... args) {
        try {
            Object result = this;
            switch (selector % (0xC90034EA ^ ConstantsHolder.getValue())) {
                case 4: {
                    // The arguments arrive in onTransact's order: code, data parcel, reply parcel,
                    // flags.
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = (Integer) args[3];
                    // handled stays true for codes 1 and 2 and for the descriptor request. Any
                    // other code takes the Binder superclass result.
                    boolean handled = true;
                    int seed = ConstantPoolC.getValue();
                    short key = (short) ((seed | 0xFFFFE430) & (~seed | ~-7120));
                    // Decodes the interface descriptor.
                    int[] descriptorChars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int mapped = decoder.mapCodePoint(codePoint);
                        // Each descriptor character is the mapped code point minus (key + index).
                        int offset = key;
                        int carry = length;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        descriptorChars[length] = decoder.encodeChar(mapped - offset);
                        length++;
                    }

                    String descriptor = new String(descriptorChars, 0, length);
                    // User transaction codes lie between 1 and 0xFFFFFF, and only those have the
                    // caller's interface token checked. enforceInterface throws SecurityException
                    // on a mismatch.
                    if ((code >= 1) && (code <= 16777215)) {
                        data.enforceInterface(descriptor);
                    }

                    // 1598968902 is Binder's INTERFACE_TRANSACTION code, and its reply is just the
                    // descriptor string.
                    if (code == 1598968902) {
                        reply.writeString(descriptor);
                    }
                    else {
                        switch (code) {
                            case 1: {
                                // The parcelable is read with the class's CREATOR and passed
                                // straight to the subclass. Nothing is written to reply for code 1
                                // or code 2.
                                GetChangesResponse response = (GetChangesResponse) ParcelUtils3.readParcelable(data, GetChangesResponse.CREATOR);
                                this.onSuccess(response);
                                break;
                            }
                            case 2: {
                                ErrorStatus error = (ErrorStatus) ParcelUtils3.readParcelable(data, ErrorStatus.CREATOR);
                                this.onError(error);
                                break;
                            }
                            default: {
                                handled = super.onTransact(code, data, reply, flags);
                            }
                        }
                    }

                    result = Boolean.valueOf(handled);
                    break;
                }
                case 534: {
                    // This case leaves result as this object itself.
                    break;
                }
                default: {
                    return null;
                }
            }

            return result;
        } catch (Throwable thrown) {
            // Any Throwable, including a SecurityException from enforceInterface, propagates
            // unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xC90034EA ^ ConstantsHolder.getValue())) {
            case 3: {
                IBinder binder = (IBinder) args[0];
                ChangesCallback callback;
                // A null binder yields null rather than a proxy.
                if (binder == null) {
                    callback = null;
                }
                else {
                    int seed = ConstantPoolB.getValue();
                    short key = (short) (~29336 & seed | ~seed & 0x7298);
                    // Decodes the interface descriptor.
                    int[] descriptorChars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int mapped = decoder.mapCodePoint(codePoint);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[length % keys.length];
                        // Each character is ((2*key + index) XOR table entry) + mapped code point.
                        int doubledKey = (key & key) + (key | key);
                        int offset = (doubledKey & length) + (doubledKey | length);
                        descriptorChars[length] = decoder.encodeChar((~offset & tableKey | ~tableKey & offset) + mapped);
                        length++;
                    }

                    IInterface local = binder.queryLocalInterface(new String(descriptorChars, 0, length));
                    // A binder in this process yields its own callback. Anything else, including a
                    // local interface of another type, is wrapped in ChangesStubProxy.
                    if ((local != null) && ((local instanceof ChangesCallback))) {
                        callback = (ChangesCallback) local;
                    }
                    else {
                        callback = new ChangesStubProxy(binder);
                    }
                }

                return callback;
            }
            default: {
                return null;
            }
        }
    }

    public static ChangesCallback asInterface(IBinder binder) {
        return (ChangesCallback) ChangesCallbackStub.dispatchStatic(47802, new Object[]{binder});
    }

    @Override  // android.os.IInterface
    public IBinder asBinder() {
        return (IBinder) this.dispatchInstance(96132, new Object[0]);
    }

    @Override
    public abstract void onError(ErrorStatus error);

    @Override
    public abstract void onSuccess(GetChangesResponse response);

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // The code and flags are boxed so they can travel through the Object varargs of
        // dispatchInstance. The Boolean result is unboxed on return.
        return (Boolean) this.dispatchInstance(467372, new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags)});
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
