/*
 * Static Parcel helpers for boolean values. Both zza overloads forward to eval with a fixed key,
 * and the divisor taken from SeedCipherState decides which branch runs.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

import app.util.SeedCipherState;

public class zzc {
    private static final ClassLoader zzd = zzc.class.getClassLoader();

    private zzc() {
    }

    public static void zza(Parcel parcel, boolean z) {
        eval(10625, parcel, z);
    }

    public static boolean zza(Parcel parcel) {
        return (Boolean) eval(138090, parcel);
    }

    // Selects the operation from the call key modulo the runtime seed.
    public static Object eval(int i, Object... os) {
        // Stays null on the write branch, so that branch returns null.
        Boolean b = null;
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 3:
                {
                    Parcel parcel = (Parcel) os[0];
                    ((Boolean) os[1]).booleanValue();
                    parcel.writeInt(1);
                    break;
                }
            case 4:
                // Any nonzero int reads as true. For example, 2 gives true and 0 gives false.
                b = ((Parcel) os[0]).readInt() != 0;
                break;
            default:
                return null;
        }
        return b;
    }
}
