/*
 * Sends change-query results to a remote binder as one-way Android IPC calls. A GetChangesResponse
 * goes out as transaction 1 and an ErrorStatus as transaction 2, each written into a pooled Parcel
 * after an interface token. Every public method, including dispatch, passes a numeric code into
 * one private switch, which picks its branch by the code's remainder against a modulus computed at
 * runtime. Exceptions from transact, checked ones included, are rethrown without wrapping.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.GetChangesResponse;

public class ChangesStubProxy implements ChangesCallback {
    /**
     * The binder that receives every transaction; the asBinder branch returns this same reference.
     */
    public IBinder remote;

    public ChangesStubProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        // Casts whatever the switch returns, so the result is the remote binder only if this code
        // reaches that branch.
        return (IBinder) handle(69577);
    }

    @Override
    public void onSuccess(GetChangesResponse getChangesResponse) {
        handle(449266, getChangesResponse);
    }

    @Override
    public void onError(ErrorStatus errorStatus) {
        handle(475572, errorStatus);
    }

    // Sends one-way transactions to the remote binder; failures propagate unchanged.
    private Object handle(int i, Object... objArr) {
        try {
            // Case constants are matched against the remainder, not the raw code; a code matching
            // no case does nothing and returns null.
            switch (i % (0xc90034ea ^ SeedCipherState.mask())) {
                case 534:
                    return this.remote;
                case 2893:
                    ErrorStatus errorStatus = (ErrorStatus) objArr[0];
                    // The finally block below recycles this pooled Parcel even when transact
                    // throws.
                    Parcel obtain = Parcel.obtain();
                    String decodeLookupString = BufferCodec.decodeLookupString("", (short) (ConstantPoolB.seedValue() ^ 0x161d), (short) (ConstantPoolB.seedValue() ^ 13199));
                    try {
                        obtain.writeInterfaceToken(decodeLookupString);
                        // The error status is written with write flags 0, after the interface
                        // token.
                        ParcelUtils3.access$100(obtain, errorStatus, 0);
                        // Flag 1 is FLAG_ONEWAY and the reply parcel is null, so the call returns
                        // without waiting for the remote side and reads nothing back.
                        this.remote.transact(2, obtain, null, 1);
                    } finally {
                        obtain.recycle();
                    }
                    return null;
                case 3142:
                    GetChangesResponse getChangesResponse = (GetChangesResponse) objArr[0];
                    Parcel obtain2 = Parcel.obtain();
                    int hashValue = ClassHashes.hashValue();
                    // The two shorts from ClassHashes drive the per-character transform that
                    // builds the interface token.
                    short s = (short) (~-2059 & hashValue | ~hashValue & ~0x80a);
                    int hashValue2 = ClassHashes.hashValue();
                    short s2 = (short) (((hashValue2 ^ -1) & (-18256)) | (hashValue2 & 18255));
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i2 = 0;
                    while (codePointIterator.hasNext()) {
                        int nextInt = codePointIterator.next();
                        CharCodec forCodePoint = CharCodec.forCodePoint(nextInt);
                        int index = forCodePoint.index(nextInt);
                        // (s & i2) + (s | i2) always equals s + i2; with s = 5 and i2 = 3 it gives
                        // 1 + 7 = 8, so each code point is shifted by s + s2 + its position.
                        iArr[i2] = forCodePoint.encode(((s & i2) + (s | i2)) + s2 + index);
                        i2++;
                    }
                    String str = new String(iArr, 0, i2);
                    try {
                        obtain2.writeInterfaceToken(str);
                        ParcelUtils3.access$100(obtain2, getChangesResponse, 0);
                        // Transaction code 1 is also one-way, with no reply parcel.
                        this.remote.transact(1, obtain2, null, 1);
                    } finally {
                        obtain2.recycle();
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as RemoteException leave handle without
            // being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Gives callers that hold only the ChangesCallback interface access to the same switch.
        return handle(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
