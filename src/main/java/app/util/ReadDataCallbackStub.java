/*
 * A Binder stub that receives remote read-data callbacks and hands them to the abstract onSuccess
 * and onError handlers that subclasses implement. The constructor registers the object under an
 * interface descriptor that is decoded at run time. asInterface returns the in-process object when
 * the binder is local and otherwise wraps the binder in ReadDataCallbackProxy. onTransact checks
 * the descriptor on call codes, unmarshals a ReadDataResponse or an ErrorStatus from the parcel
 * and routes it to the matching handler.
 */
package app.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.ReadDataResponse;

/**
 * Binder stub for {@link ReadDataCallback}: dispatches incoming transactions to
 * {@link #onSuccess} and {@link #onError}.
 */
public abstract class ReadDataCallbackStub extends Binder implements ReadDataCallback {


    public ReadDataCallbackStub() {
        // Decode the interface descriptor
        int seed = BinderSeedState.next();
        short shift = (short) (seed ^ 0x236e);
        int seed1 = BinderSeedState.next();
        short shift1 = (short) (seed1 ^ 0x3b7c);
        // The array is sized to the encoded string's char count, an upper bound, because each code
        // point uses at least one char.
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point moves by shift1 minus shift minus its index; with shift 5, shift1 9
            // and index 2, it rises by 2.
            codePoints[length] = codec.encode(codec.decode(codePoint) - (shift + length) + shift1);
            length++;
        }
        // Registering under the descriptor lets queryLocalInterface with the same descriptor
        // return this object in-process.
        this.attachInterface(this, new java.lang.String(codePoints, 0, length));
    }

    public static ReadDataCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        int seed = ProxySeedState.next();
        int seed1 = ProxySeedState.next();
        // A non-null result means the binder is local. The instanceof test rejects a local object
        // of some other interface type.
        IInterface iin = obj.queryLocalInterface(
                TextDecoder.decode("", (short) (seed ^ 0x11e2), (short) (seed1 ^ 0x15d9)));
        if (iin instanceof ReadDataCallback) {
            return (ReadDataCallback) iin;
        }
        // A remote binder is wrapped so that calls on it are marshalled across processes.
        return new ReadDataCallbackProxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public abstract void onError(ErrorStatus errorStatus);

    @Override
    public abstract void onSuccess(ReadDataResponse response);

    // The keyed entry point of the subclasses; the stub itself answers none.
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        int seed = SeedCipherState.next();
        int seed1 = SeedCipherState.next();
        java.lang.String descriptor = StringDecoder.decode("", (short) (seed ^ 0x4433), (short) (seed1 ^ 0x133b));
        // Only the user call range is checked, so system codes such as INTERFACE_TRANSACTION are
        // answered without a descriptor in the parcel.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // Callers use the reply to learn which interface this binder implements.
                reply.writeString(descriptor);
                return true;
            }
            case TRANSACTION_onSuccess: {
                androidx.health.platform.client.response.ReadDataResponse _arg0;
                _arg0 = (ReadDataResponse) ParcelAccessor.readTypedObject(data, androidx.health.platform.client.response.ReadDataResponse.CREATOR);
                this.onSuccess(_arg0);
                // Nothing is written to reply, and reaching the final return reports the code as
                // handled.
                break;
            }
            case TRANSACTION_onError: {
                androidx.health.platform.client.error.ErrorStatus _arg0;
                _arg0 = (ErrorStatus) ParcelAccessor.readTypedObject(data, androidx.health.platform.client.error.ErrorStatus.CREATOR);
                this.onError(_arg0);
                break;
            }
            default: {
                // Binder's default handling covers the standard system codes and reports false for
                // anything else.
                return super.onTransact(code, data, reply, flags);
            }
        }
        return true;
    }

    /**
     * Both codes sit at the start of the call range, so they pass through the enforceInterface
     * check.
     */
    static final int TRANSACTION_onSuccess = (ReadDataCallbackStub.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onError = (ReadDataCallbackStub.FIRST_CALL_TRANSACTION + 1);
}
