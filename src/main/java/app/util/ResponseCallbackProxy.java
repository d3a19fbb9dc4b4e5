/*
 * Sends callback results across a Binder connection as a client-side stub. onError and onSuccess
 * each build a Parcel that starts with an interface token. onError adds the error status after the
 * token and sends transaction code 2, while onSuccess sends code 1. Both calls are one-way and
 * pass no reply parcel. Each parcel is recycled in a finally block. Any Throwable, including a
 * checked one from transact, is rethrown unchanged through sneakyThrow.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;

import androidx.health.platform.client.error.ErrorStatus;

public class ResponseCallbackProxy implements ResponseCallback2 {
    /**
     * The remote object that every transaction goes to. asBinder returns it as-is.
     */
    public IBinder binder;

    public ResponseCallbackProxy(IBinder proxiedBinder) {
        binder = proxiedBinder;
    }

    private Object dispatch(int selector, Object... args) {
        try {
            switch (selector % (0xc90034ea ^ SeedCipherState.key())) {
                case 534:
                    return binder;
                case 2893:
                    ErrorStatus errorStatus = (ErrorStatus) args[0];
                    // Parcels come from a pool, so the finally below returns this one even when
                    // writing or transact throws.
                    Parcel obtain = Parcel.obtain();
                    int seed = NumberSource.next();
                    // The key and the mask come from separate seeds. Each code point of the token
                    // is shifted down by the key plus its index plus the mask.
                    short key = (short) ((seed | (-14414)) & ((~seed) | 14413));
                    int seed2 = NumberSource.next();
                    short mask = (short) ((8506 & seed2) | ((~seed2) & (-8507)));
                    // Decode the interface token
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasMore()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[count] = codec.fromOffset(codec.offset(codePoint) - (key + count) - mask);
                        count++;
                    }
                    String token = new String(codePoints, 0, count);
                    try {
                        // The token goes first, so the receiver can check the interface before it
                        // reads the payload.
                        obtain.writeInterfaceToken(token);
                        // ParcelHelper is called only after the token is written, so anything it
                        // adds follows the token.
                        ParcelHelper.access$100(obtain, errorStatus, 0);
                        // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for
                        // the remote side. That is why the reply parcel is null.
                        binder.transact(2, obtain, null, 1);
                        return null;
                    } finally {
                        obtain.recycle();
                    }
                case 3140:
                    Parcel obtain2 = Parcel.obtain();
                    int nextSeed = SecureRandomSource2.nextSeed();
                    // The token for the success call comes from CodecKt.decodeString, keyed by two
                    // seed-derived shorts.
                    String decodeString = CodecKt.decodeString("", (short) ((nextSeed | 14809) & ((~nextSeed) | (-14810))), (short) (SecureRandomSource2.nextSeed() ^ 12628));
                    try {
                        obtain2.writeInterfaceToken(decodeString);
                        // Code 1 with no payload after the token. The success signal carries no
                        // data of its own.
                        binder.transact(1, obtain2, null, 1);
                        return null;
                    } finally {
                        obtain2.recycle();
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatch(11156, new Object[0]);
    }

    @Override
    public void onError(ErrorStatus errorStatus) {
        dispatch(135668, errorStatus);
    }

    @Override
    public void onSuccess() {
        dispatch(428020, new Object[0]);
    }

    @Override
    public Object callDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
