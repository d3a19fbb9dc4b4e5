/*
 * Client proxy for zze. Each interface method passes a key to eval. There a branch obtains a
 * parcel from obtainAndWriteInterfaceToken, sends it with transaction code 1, 2 or 6, reads the
 * reply and recycles it. Keys that match no branch are reduced first and then passed to the
 * superclass dispatch. The constructor supplies the base proxy with a descriptor that descriptor()
 * builds character by character.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SeedCipherState;
import app.util.SeedSource;

public final class zzg extends zza implements zze {
    // Decodes the string handed to the base proxy.
    private static String descriptor() {
        // s comes from the seed, so the decoded descriptor depends on it.
        int i = SeedSource.next();
        short s = (short) ((i | 0xffffa518) & (~i | ~-23272));
        // Sized to the source's char count, which is at least its code-point count.
        int[] is = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i1 = 0;
        while (iterator.hasNext()) {
            int i2 = iterator.next();
            CharCodec codec = CharCodec.of(i2);
            int i3 = codec.decode(i2);
            int i4 = s;
            int i5 = i1;
            // Adds i1 to s without '+', carrying with XOR and AND. For example, s=5 and i1=3 give
            // 6, then 4, then 0, then 8.
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            is[i1] = codec.encode(i4 + i3);
            // Increments i1 by one using the same carry loop.
            int i6 = 1;
            while (i6 != 0) {
                int i7 = i1 ^ i6;
                i6 = (i1 & i6) << 1;
                i1 = i7;
            }
        }
        // i1 ends as the number of code points written, so only that prefix of is forms the
        // string.
        return new String(is, 0, i1);
    }

    public zzg(IBinder binder) {
        super(binder, descriptor());
    }

    // Selects the operation from the call key modulo the runtime seed.
    private Object eval(int i, Object... os) {
        // The reduced key i1, not the original i, is what the default branch forwards.
        int i1 = i % (0xc90034ea ^ SeedCipherState.current());
        Object o;
        switch (i1) {
            case 1547:
                {
                    Parcel parcel = transactAndReadException(1, obtainAndWriteInterfaceToken());
                    // The reply's string is read before recycle, because a recycled parcel must
                    // not be read.
                    o = parcel.readString();
                    parcel.recycle();
                    break;
                }
            case 4967:
                {
                    ((Boolean) os[0]).booleanValue();
                    // The flag written into the request is the literal true.
                    Parcel parcel = obtainAndWriteInterfaceToken();
                    zzc.zza(parcel, true);
                    // Transaction code 2 sends the flag, and the reply is then read as an int
                    // where any nonzero value means true.
                    Parcel reply = transactAndReadException(2, parcel);
                    boolean result = zzc.zza(reply);
                    reply.recycle();
                    o = result;
                    break;
                }
            case 5001:
                {
                    // Transaction code 6 carries only the interface token.
                    Parcel parcel = transactAndReadException(6, obtainAndWriteInterfaceToken());
                    boolean result = zzc.zza(parcel);
                    parcel.recycle();
                    o = result;
                    break;
                }
            default:
                return super.dispatch(i1, os);
        }
        return o;
    }

    @Override
    public final String getId() {
        return (String) eval(357384);
    }

    @Override
    public final boolean zzb(boolean z) {
        // The Boolean cast unboxes, so a null result raises NullPointerException.
        return (Boolean) eval(254584, z);
    }

    @Override
    public final boolean zzc() {
        return (Boolean) eval(26245);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return eval(i, os);
    }
}
