/*
 * Binder proxy that forwards read-data-range outcomes to a remote listener. onSuccess writes the
 * interface token and the response into a fresh Parcel and transacts with code 1. onError does the
 * same with the ErrorStatus and code 2. asBinder returns the stored binder. Selectors that match
 * no case return null, and any Throwable, including a checked RemoteException from transact, is
 * rethrown unchecked.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.ReadDataRangeResponse;

public class ReadDataRangeCallbackProxy implements ReadDataRangeListener {
    public IBinder binder;

    public ReadDataRangeCallbackProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    private Object dispatchRemote(int opcode, Object... args) {
        // Same seed-based modulus as the other dispatchers in this package. It decides which of
        // the three cases a public method reaches.
        int selector = opcode % (0xc90034ea ^ SeedCipherState.currentSeed());
        Object obj = null;
        try {
            switch (selector) {
                case 534:
                    obj = this.binder;
                    break;
                case 2893: {
                    ErrorStatus errorStatus = (ErrorStatus) args[0];
                    // Each call obtains its own Parcel and recycles it in finally, even when
                    // writing or transact throws.
                    Parcel parcel = Parcel.obtain();
                    // The interface token string is decoded again on each call from two
                    // seed-derived shorts and written ahead of the payload.
                    String descriptorDecrypted = ByteCodec.decode("",
                            (short) (SeedCipherState.currentSeed() ^ 0xfb0),
                            (short) (SeedCipherState.currentSeed() ^ 0x4f09));
                    try {
                        parcel.writeInterfaceToken(descriptorDecrypted);
                        ParcelHelper3.writeTyped(parcel, errorStatus, 0);
                        // The flag value 1 is IBinder.FLAG_ONEWAY, so no reply Parcel is passed
                        // and the call does not wait for the remote side.
                        this.binder.transact(2, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    break;
                }
                case 3145: {
                    ReadDataRangeResponse readDataRangeResponse = (ReadDataRangeResponse) args[0];
                    Parcel parcel = Parcel.obtain();
                    int seed1 = ConstantPoolF.value();
                    int seed2 = ConstantPoolF.value();
                    // The success path builds its token with BufferCodec and ConstantPoolF seeds.
                    // The error path uses ByteCodec and SeedCipherState.
                    String descriptor = BufferCodec.decodeLookupString("",
                            (short) ((seed1 | 0x2507) & (~seed1 | ~9479)),
                            (short) ((seed2 | 0x6691) & (~seed2 | ~26257)));
                    try {
                        parcel.writeInterfaceToken(descriptor);
                        ParcelHelper3.writeTyped(parcel, readDataRangeResponse, 0);
                        // Code 1 marks a success, as opposed to code 2 for errors, and is also
                        // one-way.
                        this.binder.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    break;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
        return obj;
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatchRemote(287328, new Object[0]);
    }

    @Override
    public void onError(ErrorStatus errorStatus) {
        dispatchRemote(24137, errorStatus);
    }

    @Override
    public void onSuccess(ReadDataRangeResponse readDataRangeResponse) {
        dispatchRemote(119987, readDataRangeResponse);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchRemote(opcode, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
