/*
 * Receiving side of a Binder callback that reports either success or an ErrorStatus: subclasses
 * implement onSuccess and onError, and onTransact turns incoming transaction codes into those
 * calls. The constructor attaches this object under an interface descriptor. asInterface turns an
 * IBinder back into a ResultCallback3, using the local object when it is in the same process and a
 * ResultCallbackProxy2 otherwise. dispatch and dispatchStatic expose the same transaction handling
 * and lookup under numeric ids.
 */
package app.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;

public abstract class ResultCallbackStub extends Binder implements ResultCallback3 {
    /**
     * onTransact switches on these codes; any other code goes to Binder's default handling.
     */
    static final int TRANSACTION_onError = 2;
    static final int TRANSACTION_onSuccess = 1;
    @Override
    public abstract void onError(final ErrorStatus errorStatus);
    @Override
    public abstract void onSuccess();

    public ResultCallbackStub() {
        int value = ConstantPoolC.getValue();
        // Registering the descriptor lets queryLocalInterface on this binder return this object
        // itself for the same descriptor.
        attachInterface(this, KeyTable.decodeStringC("", (short) (~-3751 & value | ~value & ~0xea6)));
    }
    @Override
    public IBinder asBinder() {
        return this;
    }
    @Override
    public boolean onTransact(int code, final Parcel data, final Parcel reply, int flags) {
        boolean retVal = true;
        int value = ConstantPoolF.value();
        String interfaceDescriptor = ClassNameDecoder.transformString("", (short) (~18038 & value | ~value & 0x4676));
        // Codes from 1 to 16777215 are the user call range, so each must carry the interface
        // token, which enforceInterface checks before any argument is read; system codes such as
        // the interface query skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(interfaceDescriptor);
        }

        try {
            switch (code) {
                // 1598968902 is Binder's INTERFACE_TRANSACTION, which is answered by writing the
                // descriptor into the reply.
                case 1598968902 -> reply.writeString(interfaceDescriptor);
                case TRANSACTION_onSuccess -> onSuccess();
                case TRANSACTION_onError -> onError((ErrorStatus)ParcelHelper3.readTyped(data, ErrorStatus.CREATOR));
                // Unknown codes go to Binder's own handling, and its result becomes the return
                // value.
                default -> retVal = super.onTransact(code, data, reply, flags);
            }
        } catch (RemoteException e) {
            throw rethrow(e);
        }
        return retVal;
    }
    public static
    ResultCallback3 asInterface(final IBinder iBinder) {
        ResultCallback3 resultCallback3;
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            resultCallback3 = null;
        } else {
            int value = IntSourceB.getValue();
            int value2 = IntSourceB.getValue();
            IInterface binder = iBinder.queryLocalInterface(BinaryUtils.decodeString("",
                    (short) ((value | 0xffffae2e) & (~value | ~-20946)),
                    (short) ((value2 | 0xffffad3e) & (~value2 | ~-21186))));
            // A local object of the right type is used directly; otherwise calls go through a
            // proxy that sends transactions to the binder.
            if (binder != null && (binder instanceof ResultCallback3)) {
                resultCallback3 = (ResultCallback3)binder;
            } else {
                resultCallback3 = new ResultCallbackProxy2(iBinder);
            }

        }
        return resultCallback3;
    }

    // Routes an encoded call id to the static interface lookup.
    public static Object dispatchStatic(int method, Object... args) {
        // Only id 2 is handled, repeating asInterface; other ids return null.
        switch (method % (0xc90034ea ^ ConstantsHolder.getValue())) {
            case 2 -> {
                IBinder iBinder = (IBinder)args[0];
                ResultCallback3 resultCallback3 = null;
                if (iBinder != null) {
                    int value = IntSourceB.getValue();
                    int value2 = IntSourceB.getValue();
                    IInterface binder = iBinder.queryLocalInterface(BinaryUtils.decodeString("",
                            (short) ((value | 0xffffae2e) & (~value | ~-20946)),
                            (short) ((value2 | 0xffffad3e) & (~value2 | ~-21186))));
                    if (binder != null && binder instanceof ResultCallback3) {
                        resultCallback3 = (ResultCallback3) binder;
                    } else {
                        resultCallback3 = new ResultCallbackProxy2(iBinder);
                    }
                }
                return resultCallback3;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        try {
            switch (method % (0xc90034ea ^ ConstantsHolder.getValue())) {
                case 3 -> {
                    int code = (int) args[0];
                    final Parcel data = (Parcel)args[1];
                    final Parcel reply = (Parcel)args[2];
                    int flags = (int) args[3];
                    boolean retVal = true;

                    int value = ConstantPoolF.value();
                    String interfaceDescriptor = ClassNameDecoder.transformString("", (short) (~18038 & value | ~value & 0x4676));
                    if (code >= 1 && code <= 16777215) {
                        data.enforceInterface(interfaceDescriptor);
                    }

                    switch (code) {
                        case 1598968902 -> reply.writeString(interfaceDescriptor);
                        case TRANSACTION_onSuccess -> onSuccess();
                        case TRANSACTION_onError -> onError((ErrorStatus) ParcelHelper3.readTyped(data, ErrorStatus.CREATOR));
                        default -> retVal = super.onTransact(code, data, reply, flags);
                    }
                    return retVal;
                }
                // Id 534 returns this, which matches asBinder.
                case 534 -> {
                    return this;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
