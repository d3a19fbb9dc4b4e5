/*
 * Binder-side base for a SuccessListener: a subclass supplies onSuccess, and onTransact unpacks
 * incoming transactions and delivers them to it. For callers, asInterface turns an IBinder into a
 * SuccessListener. The constructor registers this object under an interface descriptor built at
 * run time. Both onTransact and asInterface route through integer-selected dispatchers keyed by
 * SeedCipherState.seedKey().
 */
package app.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ResultStub extends Binder implements SuccessListener {
    /**
     * Transaction code the dispatcher treats as the onSuccess call.
     */
    static final int TRANSACTION_onSuccess = 1;

    public ResultStub() {
        int seedKey = SeedCipherState.seedKey();
        // attachInterface lets queryLocalInterface on this binder return this object for callers
        // in the same process.
        attachInterface(this, KeyTable.decodeStringC("", (short) (~6421 & seedKey | ~seedKey & 0x1915)));
    }

    private Object dispatchOp(int i, Object... args) {
        try {
            switch (i % (0xc90034EA ^ SeedCipherState.seedKey())) {
                case 3:
                    int intValue = ((Number) args[0]).intValue();
                    Parcel parcel = (Parcel) args[1];
                    Parcel parcel2 = (Parcel) args[2];
                    int intValue2 = ((Number) args[3]).intValue();
                    int seed = CharTable.seed();
                    String transformString = ClassNameDecoder.transformString("", (short) ((seed | 8415) & ((~seed) | (~8415))));
                    // Only codes in the user range 1 to 16777215 have the caller's descriptor
                    // checked; enforceInterface throws SecurityException on a mismatch.
                    if (1 <= intValue && 16777215 >= intValue) {
                        parcel.enforceInterface(transformString);
                    }
                    // 1598968902 is IBinder.INTERFACE_TRANSACTION, answered by writing the
                    // descriptor into the reply.
                    if (intValue == 1598968902) {
                        parcel2.writeString(transformString);
                        return true;
                    } else if (intValue == 1) {
                        // The boolean arrives as an int, nonzero meaning true; nothing is written
                        // to the reply.
                        onSuccess(parcel.readInt() != 0);
                        return true;
                    } else {
                        // Codes this stub does not handle fall through to Binder.onTransact, whose
                        // result is returned boxed.
                        return Boolean.valueOf(super.onTransact(intValue, parcel, parcel2, intValue2));
                    }
                case 534:
                    return this;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves the dispatcher unchanged.
            throw rethrow(thrown);
        }
    }

    public static Object dispatchStaticOp(int i, Object... obj) {
        switch (i % (0xc90034EA ^ SeedCipherState.seedKey())) {
            case 2:
                IBinder iBinder = (IBinder) obj[0];
                // A null binder yields null rather than a proxy.
                if (iBinder == null) {
                    return null;
                }
                int nextPoolValue = ConstantPoolF.nextPoolValue();
                int i2 = ~29954 & nextPoolValue | ~nextPoolValue & 0x7502;
                int nextPoolValue2 = ConstantPoolF.nextPoolValue();
                IInterface queryLocalInterface = iBinder.queryLocalInterface(BinaryUtils.decodeStringWithKey("", (short) i2, (short) ((nextPoolValue2 | 16449) & ((~nextPoolValue2) | (~16449)))));
                // The local object is used directly when it is in this process and implements
                // SuccessListener; otherwise the binder is wrapped in a BinderProxy.
                return (queryLocalInterface == null || !(queryLocalInterface instanceof SuccessListener)) ? new BinderProxy(iBinder) : (SuccessListener) queryLocalInterface;
            default:
                return null;
        }
    }

    public static SuccessListener asInterface(IBinder iBinder) {
        return (SuccessListener) dispatchStaticOp(292107, iBinder);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return (IBinder) dispatchOp(534);
    }

    @Override
    public abstract void onSuccess(boolean z);

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // The return value is the unboxed dispatcher result.
        return ((Boolean) dispatchOp(456749, Integer.valueOf(i), parcel, parcel2, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable object is thrown as is
        // and the declared return is never reached.
        throw (T) thrown;
    }
}
