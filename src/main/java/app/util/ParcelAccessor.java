package app.util;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a typed object from a binder transaction: a presence flag, then the object. */
public final class ParcelAccessor {
    private ParcelAccessor() {
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }
}
