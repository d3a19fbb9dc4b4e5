/*
 * Implements ResultCallback6 by sending one-way transactions to the IBinder held in mRemote.
 * asBinder, onError and onSuccess each pass a fixed id to dispatch. Dispatch takes that id modulo
 * a value derived from SeedCipherState.modulus() to pick a case, and unmatched remainders return
 * null. The transaction cases fill a pooled Parcel with an interface token, plus the ErrorStatus
 * in the error case, and then call transact. Any throwable is rethrown unchecked.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;

import androidx.health.platform.client.error.ErrorStatus;

public class ResponseCallbackProxy2 implements ResultCallback6 {

    public IBinder mRemote;

    public ResponseCallbackProxy2(IBinder binder) {
        this.mRemote = binder;
    }

    private Object dispatch(int i, Object... objArr) {
        try {
            // The divisor is computed at runtime, so the case each fixed id reaches is settled
            // here.
            switch (i % (SeedCipherState.modulus() ^ 0xc90034ea)) {
                case 534:
                    return this.mRemote;
                case 2893:
                    Parcel _data = Parcel.obtain();
                    int mask = SeedCipherState.modulus();
                    try {
                        // (mask|10245)&(~mask|~10245) equals mask XOR 10245, because (a|b)&~(a&b)
                        // keeps only the differing bits.
                        _data.writeInterfaceToken(KeyTable.decodeStringB("" , (short) ((mask | 10245) & (~mask | ~10245))));
                        // A non-ErrorStatus in objArr[0] throws ClassCastException, which the
                        // outer catch rethrows.
                        ParcelUtils4.access$100(_data, (ErrorStatus) objArr[0], 0);
                        // Transaction code 2 with no reply Parcel; flag 1 is IBinder.FLAG_ONEWAY,
                        // so the call does not wait for the remote side.
                        this.mRemote.transact(2, _data, null, 1);
                        return null;
                    } finally {
                        // Recycling in finally returns the Parcel to the pool even when writing or
                        // transact throws.
                        _data.recycle();
                    }
                case 3140:
                    Parcel _data2 = Parcel.obtain();
                    short orMask = (short) (0xffff9c34 ^ SeedGenerator.nextSeed());
                    int mask2 = SeedGenerator.nextSeed();
                    // (0x76a0&m)|(~m&~0x76a0) keeps bits where m and 0x76a0 agree, giving ~(m ^
                    // 0x76a0).
                    short rotl = (short) (0x76a0 & mask2 | ~mask2 & ~0x76a0);
                    // Builds the string from the encoded code points.
                    int[] codePoints = new int["" .length()];
                    int index = 0;
                    CodePointIterator iterator = new CodePointIterator("" );
                    while (iterator.hasNext()) {
                        int shiftedCodePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(shiftedCodePoint);
                        int originalCodePoint = codec.offset(shiftedCodePoint);
                        short[] keys = KeyTable.keys;
                        // The key index wraps, so keys repeat cyclically over longer strings.
                        int keyIndex = index % keys.length;
                        int keyChar = keys[keyIndex];
                        int result = index * rotl;
                        int mask3 = orMask;
                        // Adds mask3 to result without +: XOR sums bits, AND carries shift left.
                        // Example 5+3 gives 110/010, then 100/100, then 000/1000, then 1000, so 8.
                        while (mask3 != 0) {
                            int carry = result & mask3;
                            result ^= mask3;
                            mask3 = carry << 1;
                        }
                        int encodedCodePoint = originalCodePoint - (keyChar ^ result);
                        codePoints[index] = codec.encodeChar(encodedCodePoint);
                        // Equals index+1: even 4 gives 5+0=5, odd 3 gives 3+1=4.
                        index = (index | 1) + (index & 1);
                    }
                    String str2 = new String(codePoints, 0, index);
                    try {
                        _data2.writeInterfaceToken(str2);
                        this.mRemote.transact(1, _data2, null, 1);
                        return null;
                    } finally {
                        _data2.recycle();
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only satisfies the compiler's return
            // check.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatch(340438, new Object[0]);
    }

    @Override
    public void onError(ErrorStatus status) {
        dispatch(512749, new Object[]{status});
    }

    @Override
    public void onSuccess() {
        dispatch(470508, new Object[0]);
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast to T, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
