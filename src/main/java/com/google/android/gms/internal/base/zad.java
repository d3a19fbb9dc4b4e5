/*
 * Static Parcel helpers that pair a presence int with a payload: reading a nullable Parcelable,
 * writing an interface's binder, writing a nullable Parcelable, and writing a boolean. Each
 * overload forwards to eval, where the seed-derived divisor selects the branch. Only the read
 * branch can return a non-null value.
 */
package com.google.android.gms.internal.base;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.SeedCipherState;

public class zad {
    private static final ClassLoader zaa = zad.class.getClassLoader();

    private zad() {
    }

    public static <T extends Parcelable> T zaa(Parcel parcel, Parcelable.Creator<T> creator) {
        // Unchecked cast to T. The creator decides the runtime type.
        return (T) eval(191199, parcel, creator);
    }

    public static void zaa(Parcel parcel, IInterface iface) {
        eval(361152, parcel, iface);
    }

    public static void zaa(Parcel parcel, Parcelable parcelable) {
        eval(265555, parcel, parcelable);
    }

    public static void zaa(Parcel parcel, boolean z) {
        eval(419575, parcel, z);
    }

    // Selects the operation from the call key modulo the runtime seed.
    public static Object eval(int i, Object... os) {
        // Stays null for every write branch, so those return null.
        Parcelable parcelable = null;
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 3:
                {
                    Parcel parcel = (Parcel) os[0];
                    Parcelable.Creator creator = (Parcelable.Creator) os[1];
                    // A flag of 0 means null. Any other flag lets the creator read the payload
                    // that follows, matching the write branch below.
                    parcelable = parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
                    break;
                }
            case 4:
                {
                    Parcel parcel = (Parcel) os[0];
                    IInterface iface = (IInterface) os[1];
                    if (iface == null) {
                        // A null interface is sent as a null binder, not skipped.
                        parcel.writeStrongBinder(null);
                        break;
                    }
                    parcel.writeStrongBinder(iface.asBinder());
                    break;
                }
            case 5:
                {
                    Parcel parcel = (Parcel) os[0];
                    Parcelable value = (Parcelable) os[1];
                    if (value == null) {
                        // Writing 0 for null makes the read branch return null without calling the
                        // creator.
                        parcel.writeInt(0);
                        break;
                    }
                    parcel.writeInt(1);
                    // Flags 0 request a plain write, with no PARCELABLE_WRITE_RETURN_VALUE
                    // handling.
                    value.writeToParcel(parcel, 0);
                    break;
                }
            case 6:
                ((Parcel) os[0]).writeInt(((Boolean) os[1]).booleanValue() ? 1 : 0);
                break;
            default:
                return null;
        }
        return parcelable;
    }
}
