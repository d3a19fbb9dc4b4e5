/*
 * Writes and reads an optional Parcelable as an int flag, 1 when present and 0 when absent,
 * followed by the object's own data only when present; the reader must use the creator matching
 * the written type.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes typed objects in binder transactions: a presence flag, then the object. */
public final class ParcelUtils3 {
    private ParcelUtils3() {
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T value, int flags) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Public entry to the private writer; the flags pass unchanged to writeToParcel.
     */
    public static void access$100(Parcel parcel, Parcelable value, int flags) {
        writeTypedObject(parcel, value, flags);
    }
}
