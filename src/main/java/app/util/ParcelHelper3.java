/*
 * Reads and writes a Parcelable that may be null, using a leading int flag in an Android Parcel: 1
 * followed by the object's own data when present, 0 alone when null. All wrappers route through
 * dispatchParcel. Remainders 2 and 3 forward to the private wrappers, which re-enter the
 * dispatcher with other selectors; remainders 4 and 5 do the actual reading and writing.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper3 {
    public static Object readTyped(Parcel parcel, Parcelable.Creator c) {
        return ParcelHelper3.dispatchParcel(223064, parcel, c);
    }

    public static void writeTyped(Parcel parcel, Parcelable value, int parcelableFlags) {
        ParcelHelper3.dispatchParcel(238998, parcel, value, parcelableFlags);
    }

    private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> c) {
        return (T) ParcelHelper3.dispatchParcel(260243, parcel, c);
    }

    private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T value, int parcelableFlags) {
        ParcelHelper3.dispatchParcel(499239, parcel, value, parcelableFlags);
    }

    public static Object dispatchParcel(int i, Object... args) {
       int d = i % (0xc90034ea ^ SeedCipherState.seedValue());

        switch (d){
            case 2:
            {
                return readTypedObject((Parcel) args[0], (Parcelable.Creator) args[1]);
            }

            case 3:
            {
                writeTypedObject((Parcel) args[0], (Parcelable) args[1], (Integer) args[2]);
                return null;
            }

            case 4:
            {
                Parcel parcel = (Parcel)args[0];
                Parcelable.Creator c = (Parcelable.Creator)args[1];
                // Any nonzero flag counts as present; the Creator must consume exactly what
                // writeToParcel wrote so that later reads stay aligned.
                return (parcel.readInt() != 0) ? c.createFromParcel(parcel) : null;
            }

            case 5:
            {
                 Parcel parcel = (Parcel)args[0];
                 Parcelable value = (Parcelable)args[1];
                 // The flags arrive boxed and are unboxed here.
                 int parcelableFlags = (Integer)args[2];
                 if (value != null) {
                    parcel.writeInt(1);
                    value.writeToParcel(parcel, parcelableFlags);
                } 
                else {
                    parcel.writeInt(0);
                }
                return null;
            }

            default:

        }
        return null;
    }
}
